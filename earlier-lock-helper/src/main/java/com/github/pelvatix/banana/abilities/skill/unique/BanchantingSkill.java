/*
 * Defines a unique skill that only a player passing the lock helper's identity check can acquire
 * or slot. Pressing it raises each enchantment on the main-hand item by one level. Acquiring runs
 * the check silently, while slotting runs it with a chat message on failure. Pressing first asks
 * the energy helper whether the caster is out of energy. The cooldown is set after a use or an
 * out-of-energy press, but not when the hand is empty or the item is unenchanted.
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
    /**
     * These three identifiers and the name go to the lock helper together. A player passes if
     * their UUID string equals any one of the three and their name matches exactly.
     */
    private static final String Player_UUID_Online = "00000000-0000-4000-8000-000000000001";
    private static final String Player_UUID_Offline = "00000000-0000-3000-8000-000000000002";
    private static final String Player_UUID_Catto = "00000000-0000-3000-8000-000000000003";
    private static final String Player_Name = "ExamplePlayer";

    public BanchantingSkill() {
        super(SkillType.UNIQUE);
    }

    public double getDefaultAcquiringMagiculeCost() {
        return 10.0f;
    }

    @Override
    public boolean checkAcquiringRequirement(Player entity, double newEP) {
        // Uses the silent variant, so a failed acquisition check sends no chat message.
        return UUIDLockHelper.checkUUIDWithoutMessageBanana(Player_UUID_Online, Player_UUID_Offline, Player_UUID_Catto, Player_Name, entity);
    }
    
    @Override
    public boolean canBeSlotted(ManasSkillInstance instance, LivingEntity entity, int mode) {
        // Uses the message variant, so a failed check both blocks slotting and tells the player
        // why.
        return UUIDLockHelper.checkUUIDWithMessageBanana(Player_UUID_Online, Player_UUID_Offline, Player_UUID_Catto, Player_Name, (Player)entity);
    }

    public int getModes(ManasSkillInstance instance) {
        return 1;
    }
    
    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        return 1000000;
    }

    @Nullable
    public ResourceLocation getSkillIcon() {

        return ResourceLocation.fromNamespaceAndPath("banana","textures/skill/unique/banchanting.png");
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
         // When out of energy the item is left untouched, but the cooldown below still applies.
         if (!EnergyHelper.isOutOfEnergy(entity, instance, mode))
         {
            if (entity.getItemInHand(InteractionHand.MAIN_HAND).isEmpty())
            {
               entity.sendSystemMessage(Component.literal("You need to hold an enchanted item."));
               // Returning here skips the cooldown, so the player can retry at once with an item
               // in hand.
               return ;
            }
            else
            {
                ItemStack item = entity.getItemInHand(InteractionHand.MAIN_HAND);
                if (!item.isEnchanted()) {
                    entity.sendSystemMessage(Component.literal("You need to hold an enchanted item."));
                    return ;
                }
                // Raise every enchantment on the held item by one level
                item.getEnchantments().keySet().forEach(enchantment -> {
                    // The level is read from the stack each time and passed back one higher, so a
                    // level of 3 is re-applied as 4.
                    int level = EnchantmentHelper.getItemEnchantmentLevel(enchantment, item);
                    item.enchant(enchantment,level + 1);
                });
            }
         }
        // Reached after a use or an out-of-energy press, but not after either early return above.
        instance.setCoolDown(20,0);

    }

}
