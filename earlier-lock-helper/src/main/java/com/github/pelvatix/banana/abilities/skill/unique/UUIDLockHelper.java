/*
 * Provides identity checks that pass only when a player's UUID string matches one of the given
 * identifiers and their name string equals the given name. The four methods differ in whether a
 * third identifier is accepted and whether a failed check sends the player a chat message. The
 * skill uses the three-identifier forms.
 */
package com.github.pelvatix.banana.abilities.skill.unique;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class UUIDLockHelper {
    public static boolean checkUUIDWithMessage(String online_uuid, String offline_uuid, String name, Player player) {
        // Both comparisons are exact and case-sensitive, so a matching UUID with a different name
        // still fails.
        if ( ((player.getStringUUID().equals(online_uuid)) || (player.getStringUUID().equals(offline_uuid))) && ((player.getName().getString().equals(name)))) {
            return true;
        } else {
            player.sendSystemMessage(Component.literal("Nuh Uh! You are not " + name + "!"));
            return false;
        }
    }

    public static boolean checkUUIDWithoutMessage(String online_uuid, String offline_uuid, String name, Player player) {
        if ( ((player.getStringUUID().equals(online_uuid)) || (player.getStringUUID().equals(offline_uuid))) && ((player.getName().getString().equals(name)))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule with a third accepted UUID. Any one of the three suffices, but the name must still
     * match.
     */
    public static boolean checkUUIDWithMessageBanana(String online_uuid, String offline_uuid, String banana_uuid, String name, Player player) {
        if ( ((player.getStringUUID().equals(online_uuid)) || (player.getStringUUID().equals(offline_uuid)) || (player.getStringUUID().equals(banana_uuid))) && ((player.getName().getString().equals(name)))) {
            return true;
        } else {
            player.sendSystemMessage(Component.literal("Nuh Uh! You are not " + name + "!"));
            return false;
        }
    }

    /**
     * Silent counterpart of the method above, for checks where no message should reach the player.
     */
    public static boolean checkUUIDWithoutMessageBanana(String online_uuid, String offline_uuid, String banana_uuid, String name, Player player) {
        if ( ((player.getStringUUID().equals(online_uuid)) || (player.getStringUUID().equals(offline_uuid)) || (player.getStringUUID().equals(banana_uuid))) && ((player.getName().getString().equals(name)))) {
            return true;
        } else {
            return false;
        }
    }

}
