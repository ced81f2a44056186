/*
 * A harmful status effect that, on every second tick, shows crimson spore particles around the
 * entity on the server. It also deals blood-drain damage that scales with the amplifier and is
 * credited to the source and source ability stored on the effect instance.
 */
package com.github.pelvatix.banana.effects;

import com.github.pelvatix.banana.registry.effects.BananaMobEffects;

import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.race.RaceUtils;

import java.awt.Color;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class BleedEffect extends TensuraMobEffect implements DamageAction {

    public BleedEffect() {
        super(MobEffectCategory.HARMFUL, new Color(208, 16, 16).getRGB());
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int pAmplifier) {
        // Dead, undead and spiritual entities take no damage here. This path returns false, which
        // the game takes as a signal to end the effect, while every other path returns true.
        if (cancelBleed(entity))
            return false;

        if (entity.level() instanceof ServerLevel level) {
            MobEffectInstance effect = entity.getEffect(BananaMobEffects.getReference(BananaMobEffects.BLEED));
            // The instance is read again only to get its stored source and ability for the damage
            // source. If it is missing, no damage is dealt, but the effect is kept.
            if (effect == null) return true;

            TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.CRIMSON_SPORE, 1.0);
            // Damage is linear in the amplifier: amplifier 0 deals 0 and amplifier 3 deals 0.9 per
            // application.
            double damage = pAmplifier * 0.3;
            entity.hurt(TensuraDamageHelper.getUUIDDamageSource(TensuraDamageTypes.BLOOD_DRAIN, level, effect.tensura$getSource(), effect.tensura$getSourceAbility()), (float) damage);
        }
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int pDuration, int pAmplifier) {
        // Applies only when the remaining duration is even, so a duration of 40 applies and 41
        // skips.
        return pDuration % 2 == 0;
    }

    private boolean cancelBleed(LivingEntity entity){
        if(entity.getHealth() <= 0) return true;
        return RaceUtils.isUndead(entity) || RaceUtils.isSpiritual(entity);
    }
}
