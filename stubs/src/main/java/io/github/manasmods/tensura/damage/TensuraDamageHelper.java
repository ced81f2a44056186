// Stand-in for Tensura (a small working replacement): see README.
package io.github.manasmods.tensura.damage;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;

public final class TensuraDamageHelper {
    /** Damage of the type, dealt by the level's entity with that UUID, or by no one. */
    public static DamageSource getUUIDDamageSource(ResourceLocation type, ServerLevel level, UUID source, ManasSkill ability) {
        return new DamageSource(type, source == null ? null : level.getEntity(source));
    }
}
