/*
 * NeoForge constructs this class by mod id, and the constructor runs the common setup.
 */
package com.github.pelvatix.banana.neoforge;

import com.github.pelvatix.banana.Banana;

import net.neoforged.fml.common.Mod;

@Mod(Banana.MOD_ID)
public final class BananaNeoForge {
    public BananaNeoForge() {
        // Run our common setup.
        Banana.init();
    }
}
