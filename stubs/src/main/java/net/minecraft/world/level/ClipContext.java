// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid {
        NONE, ANY
    }
}
