// Stand-in for Minecraft (plain, not the game): see README.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Holds one attacker only; Minecraft also keeps a direct entity.
 */
public class DamageSource {
    private final ResourceLocation type;
    private final Entity attacker;

    public DamageSource(ResourceLocation type, Entity attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public boolean is(ResourceLocation type) {
        return this.type.equals(type);
    }

    public Entity getEntity() {
        return attacker;
    }
}
