// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions CRIMSON_SPORE = new ParticleOptions() {
    };
}
