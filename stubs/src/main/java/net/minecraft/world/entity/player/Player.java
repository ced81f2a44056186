// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Abilities abilities = new Abilities();
    /** The chat lines this player was sent, oldest first. */
    public final List<String> chat = new ArrayList<>();

    public Player(Level level, UUID uuid, String name) {
        super(level);
        this.uuid = uuid;
        this.name = name;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    @Override
    public Component getName() {
        return Component.literal(name);
    }

    @Override
    public void sendSystemMessage(Component message) {
        System.out.println("[chat to " + name + "] " + message.getString());
        chat.add(message.getString());
    }
}
