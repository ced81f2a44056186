// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
