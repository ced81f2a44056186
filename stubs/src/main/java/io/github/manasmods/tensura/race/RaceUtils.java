// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.race;

import net.minecraft.world.entity.LivingEntity;

public final class RaceUtils {
    /** Undead as the game counts them. */
    public static boolean isUndead(LivingEntity entity) {
        return entity.isInvertedHealAndHarm();
    }

    /** The stand-in has no races, so no entity is a spiritual lifeform. */
    public static boolean isSpiritual(LivingEntity entity) {
        return false;
    }
}
