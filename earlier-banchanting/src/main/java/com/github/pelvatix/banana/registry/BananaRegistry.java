package com.github.pelvatix.banana.registry;

import com.github.pelvatix.banana.registry.skill.BananaUniqueSkill;

public class BananaRegistry {
    /**
     * Single place where all mod registrations are started.
     */
    public static void init() {
        BananaUniqueSkill.init();
    }
}
