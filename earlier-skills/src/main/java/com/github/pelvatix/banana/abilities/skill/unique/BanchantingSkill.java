/*
 * Defines a one-mode unique skill that raises every enchantment on the item in the caster's main
 * hand by one level. onPressed checks energy, then the caster's UUID or name, then that the held
 * stack is non-empty and enchanted, and only then rewrites the levels. Each failed check after the
 * energy check sends a message and returns before the cooldown is set. The same hard-coded
 * identity constants also gate acquiring the skill.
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

public class BanchantingSkill extends Skill{
    /**
     * The identity checks pass when any one of these three strings matches the entity's string
     * UUID.
     */
    private static final String Player_UUID_Online = "22222222-3333-4444-8555-666666666666";
    private static final String Player_UUID_Offline = "22222222-3333-3444-8555-777777777777";
    private static final String Player_UUID_Catto = "22222222-3333-3444-8555-888888888888";

    private static final String Player_Name = "ExampleUserB";

    public BanchantingSkill() {
        super(SkillType.UNIQUE);
    }

    /**
     * The caster needs a UUID match and getName() must not equal the stored name. A null entity
     * fails the instanceof test and gets false.
     */
    public boolean checkAcquiringRequirement(Player entity, double newEP) {
        if (entity instanceof Player) {
            return (entity.getStringUUID().equals(Player_UUID_Online) || entity.getStringUUID().equals(Player_UUID_Offline) || entity.getStringUUID().equals(Player_UUID_Catto)) && !entity.getName().equals(Player_Name);
        } return false;
    }

    /**
     * Reports a single mode for this skill.
     */
    public int getModes(ManasSkillInstance instance) {
        return 1;
    }

    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        // The cost is the same for every caster and mode.
        return 1000000.00;
    }

    @Nullable
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("banana", "textures/skill/unique/banchanting.png");
    }

    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        // When energy is short, the whole body is skipped and control falls through to the
        // cooldown at the end.
        if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            // Here a name match alone passes, unlike the acquire check.
            if ((entity.getStringUUID().equals(Player_UUID_Online) || entity.getStringUUID().equals(Player_UUID_Offline) || entity.getStringUUID().equals(Player_UUID_Catto)) || entity.getName().getString().equals(Player_Name)) {

                // An empty hand and an unenchanted item get the same message, and both return
                // without setting a cooldown.
                if (entity.getItemInHand(InteractionHand.MAIN_HAND).isEmpty()) {
                    entity.sendSystemMessage(Component.literal("You need to hold an enchanted item."));
                    return;
                } else {
                    ItemStack item = entity.getItemInHand(InteractionHand.MAIN_HAND);
                    if (item.isEnchanted()) {
                        // Raise every enchantment on the held item by one level
                        item.getEnchantments().keySet().forEach(enchantment -> {
                            // The current level is read from the item's own enchantments. The item
                            // is then enchanted one above that level, for example 3 becomes 4.
                            int level = EnchantmentHelper.getItemEnchantmentLevel(enchantment, item);
                            item.enchant(enchantment, level + 1);
                        });


                    } else {
                        entity.sendSystemMessage(Component.literal("You need to hold an enchanted item."));
                        return;
                    }

                }
            } else {
                entity.sendSystemMessage(Component.literal("You cannot use this skill, since you're not him!"));
                return;
            }

        }
        // Reached after a successful upgrade or when the energy check failed. Every other path
        // returns before this line.
        instance.setCoolDown(20, 0);
    }





}
