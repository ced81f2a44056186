// Stand-in for ManasCore (a small working replacement): see README.
package io.github.manasmods.manascore.skill.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class ManasSkill {
    /** Mastery points at which an instance of this skill is mastered. */
    public int getMaxMastery() {
        return 100;
    }

    public ResourceLocation getSkillIcon() {
        return null;
    }

    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        return false;
    }

    public boolean canTick(ManasSkillInstance instance, LivingEntity entity) {
        return false;
    }

    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
    }

    public void onTick(ManasSkillInstance instance, LivingEntity entity) {
    }
}
