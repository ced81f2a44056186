// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.entity.magic.field;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** A magic explosion field; this stand-in keeps its settings and does not blow anything up. */
public class MagicExplosion extends Entity {
    private final LivingEntity owner;
    private int tickEachHit;
    private int life;
    private float secondaryDamage;
    private float size;
    private boolean elementalAttack;
    private ManasSkill skill;

    public MagicExplosion(Level level, LivingEntity owner) {
        super(level);
        this.owner = owner;
    }

    public int getTickEachHit() {
        return tickEachHit;
    }

    public void setTickEachHit(int tickEachHit) {
        this.tickEachHit = tickEachHit;
    }

    public int getLife() {
        return life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    public float getSecondaryDamage() {
        return secondaryDamage;
    }

    public void setSecondaryDamage(float secondaryDamage) {
        this.secondaryDamage = secondaryDamage;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isElementalAttack() {
        return elementalAttack;
    }

    public void setElementalAttack(boolean elementalAttack) {
        this.elementalAttack = elementalAttack;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    /** Links the explosion's hits to the skill and its user. */
    public void setSkill(LivingEntity user, ManasSkillInstance instance, ManasSkill skill, int mode) {
        this.skill = skill;
    }
}
