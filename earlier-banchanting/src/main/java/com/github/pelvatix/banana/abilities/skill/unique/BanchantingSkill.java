/*
 * Defines a unique skill that raises every enchantment on the holder's main-hand item by one level
 * when its key is pressed. Both acquiring and using it are gated on the player's UUID matching one
 * of two stored values, with the stored name also consulted. A press checks magicule energy first,
 * then identity, then the held item. Each failed check sends a chat message and returns before the
 * cooldown is set.
 */
package com.github.pelvatix.banana.abilities.skill.unique;

import com.github.pelvatix.banana.Banana;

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

    /**
     * These are the two accepted UUID strings; a player matches if their string UUID equals either
     * one.
     */
    private static final String Player_UUID_Online = "00000000-0000-4000-8000-000000000001";
    private static final String Player_UUID_Offline = "00000000-0000-3000-8000-000000000002";
    private static final String Player_Name = "ExamplePlayer42";

    public BanchantingSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public boolean checkAcquiringRequirement(Player entity, double newEP) {
        // A matching UUID is required, and the name clause is joined with AND here but with OR in
        // onPressed.
        if (entity instanceof Player) {
            return (entity.getStringUUID().equals(Player_UUID_Online) || entity.getStringUUID().equals(Player_UUID_Offline)) && !entity.getName().equals(Player_Name);
        } else {
            return false;
        }
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 1;
    }
    @Override
    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        // The cost is a flat 100,000 magicules per use for any entity or mode, and onPressed
        // quotes this figure when energy runs short.
        return 1e5;
    }

    @Nullable
    @Override
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath(Banana.MOD_ID, "textures/skill/unique/banchanting.png");
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        // Energy is checked before identity, so any player without enough energy sees the cost
        // message.
        if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            // Non-player entities skip every check and the enchanting, and go straight to the
            // cooldown.
            if (entity instanceof Player) {
                if ((entity.getStringUUID().equals(Player_UUID_Online) || entity.getStringUUID().equals(Player_UUID_Offline)) || entity.getName().getString().equals(Player_Name)) {
                    if (!(entity.getItemInHand(InteractionHand.MAIN_HAND).isEmpty())) {
                        ItemStack item = entity.getItemInHand(InteractionHand.MAIN_HAND);
                        if (item.isEnchanted()) {
                            // Raise every enchantment on the held item by one level
                            item.getEnchantments().keySet().forEach(enchantment -> {
                                // The new level is the item's current level for that enchantment
                                // plus one, so 3 becomes 4.
                                int lvl = EnchantmentHelper.getItemEnchantmentLevel(enchantment, item);
                                item.enchant(enchantment, lvl + 1);
                            });
                        } else {
                            entity.sendSystemMessage(Component.literal("You need to hold an enchanted item."));
                            return;
                        }
                    } else {
                        // An empty hand gets the same message as an unenchanted item.
                        entity.sendSystemMessage(Component.literal("You need to hold an enchanted item."));
                        return;
                    }
                } else {
                    entity.sendSystemMessage(Component.literal("You cannot use this skill, since your not him!"));
                    return;
                }
            }
            // Each early return above skips this, so a failed press sets no cooldown.
            instance.setCoolDown(20, 0);
        } else {
            entity.sendSystemMessage(Component.literal("You need " + getMagiculeCost(entity, instance, mode) + " Magicule to use this skill!"));
        }
    }
}
