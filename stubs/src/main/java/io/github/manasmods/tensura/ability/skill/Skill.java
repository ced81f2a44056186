// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class Skill extends TensuraSkill {
    public enum SkillType {
        UNIQUE
    }

    private final SkillType type;

    public Skill(SkillType type) {
        this.type = type;
    }

    public boolean checkAcquiringRequirement(Player entity, double newEP) {
        return true;
    }

    public boolean canBeSlotted(ManasSkillInstance instance, LivingEntity entity, int mode) {
        return true;
    }

    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        return 0;
    }

    public int getModes(ManasSkillInstance instance) {
        return 1;
    }
}
