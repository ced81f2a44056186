/*
 * Forwards NeoForge's client setup event to the shared client setup, using a static handler that
 * the annotation registers for this mod.
 */
package com.github.pelvatix.banana.neoforge;

import com.github.pelvatix.banana.Banana;
import com.github.pelvatix.banana.BananaClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this subscriber off dedicated servers.
 */
@EventBusSubscriber(modid = Banana.MOD_ID, value = Dist.CLIENT)
public class BananaNeoForgeClient {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Run our client setup.
        BananaClient.init();
    }
}
