// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.particle;

import net.minecraft.core.particles.ParticleOptions;

public final class TensuraParticleUtils {
    /** A black aura particle; the stand-in does not draw particles, so it carries no settings. */
    public static ParticleOptions getBlackAura(float alpha, float size, float speed) {
        return new ParticleOptions() {
        };
    }
}
