/*
 * Limits skills to one player. A player passes only when the string UUID equals one of the given
 * UUIDs and the name equals the given name exactly. The WithMessage variants also send "Nuh Uh!"
 * to the player when the check fails. The Banana variants accept a third UUID.
 */
package com.github.pelvatix.banana.abilities.skill.unique;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class UUIDLockHelper {
    public static boolean checkUUIDWithMessage(String online_uuid, String offline_uuid, String name, Player player) {
        // Both parts must hold, so a listed UUID under a different name fails. Both comparisons
        // are case-sensitive.
        if ((player.getStringUUID().equals(online_uuid) || player.getStringUUID().equals(offline_uuid)) && player.getName().getString().equals(name)) {
            return true;
        } else {
            player.sendSystemMessage(Component.literal("Nuh Uh! You are not " + name + "!"));
            return false;
        }
    }
    public static boolean checkUUIDWithoutMessage(String online_uuid, String offline_uuid, String name, Player player) {
        return (player.getStringUUID().equals(online_uuid) || player.getStringUUID().equals(offline_uuid)) && player.getName().getString().equals(name);
    }

    /**
     * The same check as checkUUIDWithMessage, but banana_uuid is accepted as a third UUID.
     */
    public static boolean checkUUIDWithMessageBanana(String online_uuid, String offline_uuid, String banana_uuid, String name, Player player) {
        if ((player.getStringUUID().equals(online_uuid) || player.getStringUUID().equals(offline_uuid) || player.getStringUUID().equals(banana_uuid)) && player.getName().getString().equals(name)) {
            return true;
        } else {
            player.sendSystemMessage(Component.literal("Nuh Uh! You are not " + name + "!"));
            return false;
        }
    }

    public static boolean checkUUIDWithoutMessageBanana(String online_uuid, String offline_uuid, String banana_uuid, String name, Player player) {
        return (player.getStringUUID().equals(online_uuid) || player.getStringUUID().equals(offline_uuid) || player.getStringUUID().equals(banana_uuid)) && player.getName().getString().equals(name);
    }
}
