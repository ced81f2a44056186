// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.util;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public final class EnergyHelper {
    private static final Map<LivingEntity, Double> MAGICULES = new WeakHashMap<>();

    public static double getMagicule(LivingEntity entity) {
        return MAGICULES.getOrDefault(entity, 0.0);
    }

    public static void setMagicule(LivingEntity entity, double magicule) {
        MAGICULES.put(entity, magicule);
    }

    /** True when the entity cannot pay the skill's cost for this mode; otherwise pays it. */
    public static boolean isOutOfEnergy(LivingEntity entity, ManasSkillInstance instance, int mode) {
        double cost = ((Skill) instance.getSkill()).getMagiculeCost(entity, instance, mode);
        if (getMagicule(entity) < cost) {
            return true;
        }
        setMagicule(entity, getMagicule(entity) - cost);
        return false;
    }
}
