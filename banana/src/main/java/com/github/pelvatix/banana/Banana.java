/*
 * Common entry point that holds the mod id and triggers registry setup.
 */
package com.github.pelvatix.banana;

import com.github.pelvatix.banana.registry.BananaRegistry;

public final class Banana {
    public static final String MOD_ID = "banana";

    public static void init() {
        BananaRegistry.init();
    }
}
