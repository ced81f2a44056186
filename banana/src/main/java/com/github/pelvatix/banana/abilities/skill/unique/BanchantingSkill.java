/*
 * A unique skill that, on a key press, raises every enchantment on the main-hand item by one
 * level. Acquiring and slotting use the UUIDLockHelper variants that accept a third UUID, and
 * slotting alone sends a message on failure. A press checks energy first. It then stops with a
 * message if the hand is empty or the item has no enchantments. Otherwise it raises the levels and
 * then sets a cooldown of 20.
 */
package com.github.pelvatix.banana.abilities.skill.unique;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.jetbrains.annotations.Nullable;

public class BanchantingSkill extends Skill {

    private static final String Player_UUID_Online = "00000000-0000-4000-8000-000000000003";
    private static final String Player_UUID_Offline = "00000000-0000-3000-8000-000000000004";
    /**
     * A third accepted UUID. Only the helper's three-UUID variants take it.
     */
    private static final String Player_UUID_Catto = "00000000-0000-3000-8000-000000000005";
    private static final String Player_Name = "SkillOwnerTwo";

    public BanchantingSkill() {
        super(Skill.SkillType.UNIQUE);
    }

    public double getDefaultAcquiringMagiculeCost() {
        return 10;
    }

    @Override
    public boolean checkAcquiringRequirement(Player entity, double newEP) {
        return UUIDLockHelper.checkUUIDWithoutMessageBanana(Player_UUID_Online, Player_UUID_Offline, Player_UUID_Catto, Player_Name, entity);
    }

    @Override
    public boolean canBeSlotted(ManasSkillInstance instance, LivingEntity entity, int mode) {
        return UUIDLockHelper.checkUUIDWithMessageBanana(Player_UUID_Online, Player_UUID_Offline, Player_UUID_Catto, Player_Name, (Player) entity);
    }

    public int getModes(ManasSkillInstance instance) {
        return 1;
    }

    @Override
    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        return 1000000;
    }

    @Nullable
    @Override
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("banana", "textures/skill/unique/banchanting.png");
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            // An empty hand and an unenchanted item both return early with the same message. That
            // also skips the cooldown below.
            if(entity.getItemInHand(InteractionHand.MAIN_HAND).isEmpty()){
                entity.sendSystemMessage(Component.literal("You need to hold an enchanted item."));
                return;
            }
            ItemStack item = entity.getItemInHand(InteractionHand.MAIN_HAND);
            if(!item.isEnchanted()){
                entity.sendSystemMessage(Component.literal("You need to hold an enchanted item."));
                return;
            }
            // The new level is the item's own level plus one, written back with enchant. For
            // example, a level of 3 becomes 4.
            item.getEnchantments().keySet().forEach(enchantment -> {
                int level = EnchantmentHelper.getItemEnchantmentLevel(enchantment, item);
                item.enchant(enchantment, level + 1);
            });
        }
        // This line runs whatever the energy check returned, so a press without enough energy
        // still sets the cooldown of 20. Only the two early returns above skip it.
        instance.setCoolDown(20, 0);
    }
}
