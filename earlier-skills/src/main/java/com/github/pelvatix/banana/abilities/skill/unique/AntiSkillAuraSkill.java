/*
 * Defines a toggleable unique skill that keeps applying the anti-skill effect to nearby non-allied
 * living entities while it is on. Pressing the key flips the toggled flag. canTick lets onTick run
 * only while that flag is set. Each tick checks energy first, then the caster's UUID or name, and
 * only then plays the sound, draws the aura and gathers targets. The same hard-coded identity
 * constants gate acquiring the skill, and a caster who fails the tick check has the toggle
 * switched off.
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
         * The acquire and tick checks compare the entity's string UUID against these three
         * strings, and a match on any one of them is enough.
         */
        private static final String Player_UUID_Online = "11111111-2222-4333-8444-555555555555";
        private static final String Player_UUID_Offline = "11111111-2222-3333-8444-666666666666";
        private static final String Player_UUID_Catto = "11111111-2222-3333-8444-666666666666";

        private static final String Player_Name = "ExampleUserA";

        public AntiSkillAuraSkill() {
            super(SkillType.UNIQUE);
        }

        @Override
        public boolean checkAcquiringRequirement(Player entity, double newEP) {
            // The parameter is already a Player, so this test fails only for a null entity, which
            // gets false. Otherwise the entity needs a UUID match and getName() must not equal the
            // stored name.
            if (entity instanceof Player) {
                return (entity.getStringUUID().equals(Player_UUID_Online) || entity.getStringUUID().equals(Player_UUID_Offline) || entity.getStringUUID().equals(Player_UUID_Catto)) && !entity.getName().equals(Player_Name);
            } return false;
        }

        @Override
        public boolean canBeSlotted(ManasSkillInstance instance, LivingEntity entity, int mode) {
            return true;
        }

        @Override
        public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
            return true;
        }

        @Override
        public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
            return 5000;
        }

        @Override
        @Nullable
        public ResourceLocation getSkillIcon() {
            return ResourceLocation.fromNamespaceAndPath("banana", "textures/skill/unique/anti_skill_aura.png");
        }

        @Override
        public boolean canTick(ManasSkillInstance instance, LivingEntity entity) {
            // onTick runs only while the toggle is set, so the aura stops once onPressed or the
            // identity check in onTick clears it.
            return instance.isToggled();
        }

        @Override
        public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
            // Each press only flips the flag and reports the new state. Energy and identity are
            // not checked here but on each tick.
            if (!instance.isToggled()) {

                entity.sendSystemMessage(Component.literal("Anti-Skill Aura Activated!"));
                instance.setToggled(true);

            } else {
                entity.sendSystemMessage(Component.literal("Anti-Skill Aura Deactivated!"));
                instance.setToggled(false);
            }
        }

    @Override
    public void onTick(ManasSkillInstance instance, LivingEntity living) {
            // Mode 0 is passed for the energy check. When energy is short, the tick ends without a
            // message and the toggle stays on, so a later tick tries again.
            if (EnergyHelper.isOutOfEnergy(living, instance, 0))
                return;
        // Unlike the acquire check, a name match on its own also passes here.
        if ((living.getStringUUID().equals(Player_UUID_Online) || living.getStringUUID().equals(Player_UUID_Offline) || living.getStringUUID().equals(Player_UUID_Catto)) || living.getName().getString().equals(Player_Name)) {
            Level level = living.level();
                level.playSound(null, living.getX(), living.getY(), living.getZ(), TensuraSoundEvents.DEBUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 10.0F, 1.0F);
                // The aura size follows the caster's scale attribute, so a scale of 1.0 gives 4.0
                // and 1.5 gives 6.0.
                double size = living.getAttributeValue(Attributes.SCALE) * 4.0;
                TensuraParticleHelper.addServerAuraParticles(living, TensuraParticleUtils.getBlackAura(0.2F, (float)size, -0.3F), 5, 0.01, 5.0F);
                // Targets are living entities inside the caster's bounding box grown by 15 when
                // mastered or 10 otherwise. The caster, dead entities and the caster's allies are
                // left out.
                List<LivingEntity> list = level.getEntitiesOfClass(LivingEntity.class, living.getBoundingBox().inflate(instance.isMastered(living) ? 15.0 : 10.0), (candidate) -> !candidate.is(living) && candidate.isAlive() && !candidate.isAlliedTo(living));
                if (!list.isEmpty()) {
                    for(LivingEntity target : list) {
                        if (target instanceof Player player) {
                            // Players whose abilities flag them as invulnerable are skipped and
                            // get no effect.
                            if (player.getAbilities().invulnerable) {
                                continue;
                            }
                        }

                        // The effect lasts 120 ticks, about six seconds at 20 ticks a second, at
                        // amplifier 0. The three false flags make it non-ambient, with no
                        // particles and no icon.
                        MobEffectInstance anti_skill = new MobEffectInstance(TensuraMobEffects.getReference(TensuraMobEffects.ANTI_SKILL), 120, 0, false, false, false);
                        TensuraMobEffect.addEffect(target, anti_skill, living, this, 0);
                    }
                }
                // One mastery point is added on every tick that passes both checks, even when no
                // target was found.
                instance.addMasteryPoint(living);
        }  else {
                // A failing caster is told and the toggle is cleared, so canTick stops any further
                // ticks.
                living.sendSystemMessage(Component.literal("You cannot use this skill, since you're not him!"));
                instance.setToggled(false);
        }

    }



}
