// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

/** Particles are drawn by the client, which this stand-in has none of, so these send nothing. */
public final class TensuraParticleHelper {
    public static void addServerAuraParticles(Entity entity, ParticleOptions particle, int count, double speed, float radius) {
    }

    public static void addServerParticlesAroundSelf(Entity entity, ParticleOptions particle, double radius) {
    }
}
