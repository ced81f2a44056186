// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable;
}
