// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.item;

public class Item {
}
