// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
