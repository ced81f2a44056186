package com.github.pelvatix.banana.abilities.skill.unique;

import io.github.manasmods.tensura.ability.skill.Skill;

/**
 * Unique skill registered as banana:cat.
 */
public class CatSkill extends Skill {

    /**
     * It has no behaviour of its own beyond the UNIQUE type.
     */
    public CatSkill() {
        super(Skill.SkillType.UNIQUE);
    }
}
