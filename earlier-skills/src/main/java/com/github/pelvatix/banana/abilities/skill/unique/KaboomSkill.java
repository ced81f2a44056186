/*
 * Defines a one-mode unique skill that spawns a magic explosion on the block the caster is looking
 * at. onPressed checks energy and the caster's UUID or name, then casts a ray from the caster's
 * view. If the hit block is air it stops with no cooldown. Otherwise it builds the explosion with
 * mastery-dependent damage and size, adds it to the level and sets a cooldown that is shorter once
 * mastered.
 */
package com.github.pelvatix.banana.abilities.skill.unique;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.magic.field.MagicExplosion;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class KaboomSkill extends Skill {

    /**
     * The identity checks pass when any one of these strings matches the entity's string UUID.
     */
    private static final String Player_UUID_Online = "33333333-4444-4555-8666-777777777777";

    private static final String Player_UUID_Offline = "33333333-4444-3555-8666-888888888888";
    private static final String Player_UUID_Catto = "33333333-4444-3555-8666-888888888888";



    private static final String Player_Name = "ExampleUserC";

    public KaboomSkill() {
        super(SkillType.UNIQUE);
    }

    /**
     * Acquiring needs a UUID match and requires that getName() not equal the stored name. A null
     * entity gets false.
     */
    public boolean checkAcquiringRequirement(Player entity, double newEP) {
        if (entity instanceof Player) {
            return (entity.getStringUUID().equals(Player_UUID_Online) || entity.getStringUUID().equals(Player_UUID_Offline) || entity.getStringUUID().equals(Player_UUID_Catto)) && !entity.getName().equals(Player_Name);
        } return false;
        }

    public int getModes(ManasSkillInstance instance) {
        return 1;
    }

    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        return 100000.00;
    }

    @Nullable
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("banana", "textures/skill/unique/kaboom.png");
    }

    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        // When energy is short, nothing happens and no cooldown is set.
        if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            // A name match alone also passes here, unlike the acquire check.
            if ((entity.getStringUUID().equals(Player_UUID_Online) || entity.getStringUUID().equals(Player_UUID_Offline) || entity.getStringUUID().equals(Player_UUID_Catto)) || entity.getName().getString().equals(Player_Name)) {


                Level level = entity.level();
                // The reach is at least 1000 blocks, and a larger interaction-range attribute
                // replaces it. So 1200 gives 1200 and 5 gives 1000.
                BlockHitResult result = ObjectSelectionHelper.getPlayerPOVHitResult(level, entity, ClipContext.Fluid.NONE, Math.max(1000.0, entity.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE)));
                BlockPos pos = result.getBlockPos();
                BlockState state = level.getBlockState(pos);
                // Looking at air ends the press with no explosion and no cooldown.
                if (state.isAir()) {
                    return;
                }
                // Mastery triples the damage from 250 to 750 and raises the size from 150 to 500.
                float damage = instance.isMastered(entity) ? 750.0F : 250.0F;
                int radius = instance.isMastered(entity) ? 500 : 150;
                MagicExplosion explosion = new MagicExplosion(entity.level(), entity);
                // The explosion is placed at the block position's integer corner coordinates, not
                // the block's centre.
                explosion.setPos(pos.getX(), pos.getY(), pos.getZ());
                explosion.setTickEachHit(1);
                // The hit interval of 1 and the life of 50 are fixed. Only damage and size depend
                // on mastery.
                explosion.setLife(50);
                explosion.setSecondaryDamage(damage);
                explosion.setSize(radius);
                explosion.setElementalAttack(true);
                // Passes the caster, this instance, the skill and the mode on to the explosion.
                explosion.setSkill(entity, instance, this, mode);

                // The explosion has no effect in the world until it is added to the level here.
                explosion.level().addFreshEntity(explosion);
                // The cooldown is 10 when mastered and 25 otherwise, and it is set only after the
                // explosion has been spawned.
                instance.setCoolDown(instance.isMastered(entity) ? 10 : 25, 0);
            } else {
                entity.sendSystemMessage(Component.literal("You cannot use this skill, since you're not him!"));
                return;
            }


                }
            }




}
