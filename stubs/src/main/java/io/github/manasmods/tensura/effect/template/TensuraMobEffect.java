// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TensuraMobEffect extends MobEffect {
    public TensuraMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /** Gives the target the effect, recording who applied it and through which ability. */
    public static void addEffect(LivingEntity target, MobEffectInstance instance, Entity source, ManasSkill ability, int mode) {
        instance.tensura$setSource(source.getUUID());
        instance.tensura$setSourceAbility(ability);
        target.addEffect(instance);
    }
}
