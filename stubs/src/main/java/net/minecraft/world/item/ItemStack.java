// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean isEmpty() {
        // Null item only; Minecraft also checks air and count.
        return item == null;
    }

    public boolean isEnchanted() {
        return !enchantments.isEmpty();
    }

    /** A snapshot: enchanting afterwards does not change it. */
    public Map<Holder<Enchantment>, Integer> getEnchantments() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(enchantments));
    }

    /** Sets the enchantment to the level, unless it already stands higher. */
    public void enchant(Holder<Enchantment> enchantment, int level) {
        enchantments.merge(enchantment, level, Math::max);
    }
}
