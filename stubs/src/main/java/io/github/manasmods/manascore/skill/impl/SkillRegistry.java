// Stand-in for ManasCore (a small working replacement): see README.
package io.github.manasmods.manascore.skill.impl;

import dev.architectury.registry.registries.Registrar;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.core.Registry;

public final class SkillRegistry {
    public static final Registrar<ManasSkill> SKILLS = new Registrar<>(new Registry<>());
}
