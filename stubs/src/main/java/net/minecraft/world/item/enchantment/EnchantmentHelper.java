// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
        return stack.getEnchantments().getOrDefault(enchantment, 0);
    }

    /** The highest level of the enchantment among the items the entity holds. */
    public static int getEnchantmentLevel(Holder<Enchantment> enchantment, LivingEntity entity) {
        int level = 0;
        for (InteractionHand hand : InteractionHand.values()) {
            level = Math.max(level, getItemEnchantmentLevel(enchantment, entity.getItemInHand(hand)));
        }
        return level;
    }
}
