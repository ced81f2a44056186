/*
 * Runs startup in a fixed order: skill registrations first, then mob effects, then configs.
 * Calling BananaUniqueSkill.init loads that class, which creates its static registry suppliers.
 */
package com.github.pelvatix.banana.registry;

import com.github.pelvatix.banana.config.BananaConfigs;
import com.github.pelvatix.banana.registry.effects.BananaMobEffects;
import com.github.pelvatix.banana.registry.skill.BananaUniqueSkill;

public class BananaRegistry {

    public static void init() {
        BananaUniqueSkill.init();
        BananaMobEffects.init();
        BananaConfigs.init();
    }
}
