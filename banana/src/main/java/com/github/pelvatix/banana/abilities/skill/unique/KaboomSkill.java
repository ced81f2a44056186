/*
 * A unique skill that, on a key press, spawns a magic explosion at the block the holder is looking
 * at. Acquiring and slotting are gated by UUIDLockHelper in the same way as the other unique
 * skills. If the holder has the energy and the ray hits a non-air block, the explosion is set up
 * with damage and size that depend on mastery. It is then added to the level, and the cooldown is
 * set. Mastery makes the damage and radius three times as large or more, and it also shortens the
 * cooldown.
 */
package com.github.pelvatix.banana.abilities.skill.unique;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.magic.field.MagicExplosion;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.core.BlockPos;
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
    private static final String Player_UUID_Online = "00000000-0000-4000-8000-000000000006";
    private static final String Player_UUID_Offline = "00000000-0000-3000-8000-000000000007";
    private static final String Player_Name = "SkillOwnerThree";

    public KaboomSkill() {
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

    public int getModes(ManasSkillInstance instance) {
        return 1;
    }

    @Override
    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        return 100000;
    }

    @Nullable
    @Override
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("banana", "textures/skill/unique/kaboom.png");
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        if(!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            Level level = entity.level();
            // The reach is the larger of 1000 and the block interaction range, so at normal ranges
            // it is 1000 blocks. Fluids are ignored, so the ray passes through water.
            BlockHitResult result = ObjectSelectionHelper.getPlayerPOVHitResult(level, entity, ClipContext.Fluid.NONE, Math.max(1000, entity.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE)));
            BlockPos pos = result.getBlockPos();
            BlockState state = level.getBlockState(pos);
            // Looking at air returns before any explosion is made or any cooldown is set.
            if (state.isAir()) return;
            // Mastered gives a damage of 750 and a size of 500. Otherwise it is 250 and 150.
            float damage = instance.isMastered(entity) ? 750 : 250;
            int radius = instance.isMastered(entity) ? 500 : 150;
            MagicExplosion explosion = new MagicExplosion(entity.level(), entity);
            // Uses the integer block coordinates, which are the block's minimum corner and not its
            // centre.
            explosion.setPos(pos.getX(),pos.getY(),pos.getZ());
            explosion.setTickEachHit(1);
            explosion.setLife(50);
            explosion.setSecondaryDamage(damage);
            explosion.setSize(radius);
            explosion.setElementalAttack(true);
            explosion.setSkill(entity, instance, this, mode);
            explosion.level().addFreshEntity(explosion);
            // Only reached once the explosion has been spawned. The cooldown is 10 when mastered,
            // otherwise 25.
            instance.setCoolDown(instance.isMastered(entity) ? 10: 25, 0);
        }
    }
}
