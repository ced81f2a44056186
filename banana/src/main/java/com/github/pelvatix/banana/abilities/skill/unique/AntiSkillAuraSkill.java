/*
 * A unique skill that, while toggled on, puts an anti-skill effect on nearby living entities on
 * every tick. Acquiring, slotting and toggling each pass through UUIDLockHelper with this class's
 * fixed UUIDs and name. Only slotting tells the player when that check fails. onPressed flips the
 * toggle, and canTick lets onTick run only while the toggle is on. Each tick with energy left
 * plays a sound, shows aura particles, applies the effect to targets in range and adds mastery.
 */
package com.github.pelvatix.banana.abilities.skill.unique;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class AntiSkillAuraSkill extends Skill {

    /**
     * A player must match one of these two UUIDs and also the name exactly.
     */
    private static final String Player_UUID_Online = "00000000-0000-4000-8000-000000000001";
    private static final String Player_UUID_Offline = "00000000-0000-3000-8000-000000000002";
    private static final String Player_Name = "SkillOwnerOne";

    public AntiSkillAuraSkill() {
        super(Skill.SkillType.UNIQUE);
    }

    public double getDefaultAcquiringMagiculeCost() {
        return 10;
    }

    @Override
    public boolean checkAcquiringRequirement(Player entity, double newEP) {
        return UUIDLockHelper.checkUUIDWithoutMessage(Player_UUID_Online, Player_UUID_Offline, Player_Name, entity);
    }

    @Override
    public boolean canBeSlotted(ManasSkillInstance instance, LivingEntity entity, int mode) {
        return UUIDLockHelper.checkUUIDWithMessage(Player_UUID_Online, Player_UUID_Offline, Player_Name, (Player) entity);
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        return UUIDLockHelper.checkUUIDWithoutMessage(Player_UUID_Online, Player_UUID_Offline, Player_Name, (Player) entity);
    }

    @Override
    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        return 5000;
    }

    @Nullable
    @Override
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("banana", "textures/skill/unique/anti_skill_aura.png");
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, LivingEntity entity) {
        // Ticking is tied to the toggle, so onTick does nothing until onPressed has turned the
        // skill on.
        return instance.isToggled();
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        // Each press flips the state and reports the new one to the holder.
        if(!instance.isToggled()){
            entity.sendSystemMessage(Component.literal("Anti-Skill Aura Activated!"));
            instance.setToggled(true);
        } else {
            entity.sendSystemMessage(Component.literal("Anti-Skill Aura Deactivated!"));
            instance.setToggled(false);
        }
    }

    @Override
    public void onTick(ManasSkillInstance instance, LivingEntity living) {
        // When the holder is out of energy for mode 0, the tick returns early, so no target gets
        // the effect and no mastery is gained.
        if (EnergyHelper.isOutOfEnergy(living, instance, 0)) {
            return;
        } else {
            Level level = living.level();
            level.playSound(null, living.getX(), living.getY(), living.getZ(), TensuraSoundEvents.DEBUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 10.0F, 1.0F);
            // The particle size follows the entity's SCALE attribute; at the default scale of 1.0
            // it is 4.0.
            double size = living.getAttributeValue(Attributes.SCALE) * 4.0;
            TensuraParticleHelper.addServerAuraParticles(living, TensuraParticleUtils.getBlackAura(0.2F, (float) size, -0.3F), 5, 0.01, 5.0F);
            // The box is the holder's bounding box grown by 15 blocks on each side once mastered,
            // otherwise 10. The holder, dead entities and allies are left out.
            List<LivingEntity> list = level.getEntitiesOfClass(LivingEntity.class, living.getBoundingBox().inflate(instance.isMastered(living) ? 15.0 : 10.0), (c) -> {
                return !c.is(living) && c.isAlive() && !c.isAlliedTo(living);
            });
            if (!list.isEmpty()) {
                for (LivingEntity target : list) {
                    // Players whose abilities mark them invulnerable, as in creative mode, are
                    // skipped.
                    if (target instanceof Player player) {
                        if (player.getAbilities().invulnerable) {
                            continue;
                        }
                    }

                    // Lasts 120 ticks at amplifier 0, and is not ambient, shows no particles and
                    // has no icon. It is applied again on every tick while a target stays in
                    // range.
                    MobEffectInstance anti_skill = new MobEffectInstance(TensuraMobEffects.getReference(TensuraMobEffects.ANTI_SKILL), 120, 0, false, false, false);
                    TensuraMobEffect.addEffect(target, anti_skill, living, this, 0);
                }
            }

            // Mastery grows once per tick with energy, whether or not any target was found.
            instance.addMasteryPoint(living);
        }
    }
}
