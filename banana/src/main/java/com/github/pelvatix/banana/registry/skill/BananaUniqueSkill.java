/*
 * Declares the mod's four unique skills as registry suppliers under the banana namespace. Each
 * skill is built from its constructor reference when the registry creates it.
 */
package com.github.pelvatix.banana.registry.skill;

import com.github.pelvatix.banana.abilities.skill.unique.AntiSkillAuraSkill;
import com.github.pelvatix.banana.abilities.skill.unique.BanchantingSkill;
import com.github.pelvatix.banana.abilities.skill.unique.CatSkill;
import com.github.pelvatix.banana.abilities.skill.unique.KaboomSkill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class BananaUniqueSkill {
    public static final RegistrySupplier<BanchantingSkill> BANCHANTING_SKILL = register("banchanting", BanchantingSkill::new);
    public static final RegistrySupplier<KaboomSkill> KABOOM_SKILL = register("kaboom", KaboomSkill::new);
    public static final RegistrySupplier<AntiSkillAuraSkill> ANTI_SKILL_AURA_SKILL = register("anti_skill_aura", AntiSkillAuraSkill::new);
    public static final RegistrySupplier<CatSkill> CAT_SKILL = register("cat", CatSkill::new);

    /**
     * Turns each short name into the id banana:name, so "cat" becomes banana:cat, and adds the
     * factory to the shared SkillRegistry.SKILLS.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> skill) {
        return SkillRegistry.SKILLS.register(ResourceLocation.fromNamespaceAndPath("banana", name), skill);
    }

    /**
     * Has no body. Calling it loads the class, which runs the static initializers above and queues
     * all four registrations.
     */
    public static void init() {
    }
}
