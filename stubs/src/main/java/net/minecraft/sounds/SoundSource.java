// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
