// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block();
    public static final Block STONE = new Block();
}
