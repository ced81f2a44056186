// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(Component description) {
}
