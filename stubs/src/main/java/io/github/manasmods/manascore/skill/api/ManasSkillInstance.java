// Stand-in for ManasCore (a small working replacement): see README.
package io.github.manasmods.manascore.skill.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;

/** One entity's copy of a skill: its toggle, mastery and cooldowns. */
public class ManasSkillInstance {
    private final ManasSkill skill;
    private boolean toggled;
    private int mastery;
    private final Map<Integer, Integer> coolDowns = new HashMap<>();

    public ManasSkillInstance(ManasSkill skill) {
        this.skill = skill;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    /** One game tick of the owner: the skill ticks when it says it can. */
    public void tick(LivingEntity entity) {
        if (skill.canTick(this, entity)) {
            skill.onTick(this, entity);
        }
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public int getMastery() {
        return mastery;
    }

    public void setMastery(int mastery) {
        this.mastery = mastery;
    }

    public void addMasteryPoint(LivingEntity entity) {
        mastery = Math.min(mastery + 1, skill.getMaxMastery());
    }

    public boolean isMastered(LivingEntity entity) {
        return mastery >= skill.getMaxMastery();
    }

    public int getCoolDown(int mode) {
        return coolDowns.getOrDefault(mode, 0);
    }

    public void setCoolDown(int coolDown, int mode) {
        coolDowns.put(mode, coolDown);
    }
}
