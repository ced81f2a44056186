/*
 * Registers the mod's unique-skill config object with the manascore config registry whenever init
 * is called.
 */
package com.github.pelvatix.banana.config;

import com.github.pelvatix.banana.config.ability.skill.BananaUniqueConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;

public class BananaConfigs {
    public static void init() {
        ConfigRegistry.registerConfig(new BananaUniqueConfig());
    }
}
