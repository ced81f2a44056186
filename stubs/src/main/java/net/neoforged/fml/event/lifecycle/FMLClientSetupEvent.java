// Stand-in for NeoForge's mod loader (plain, not the loader): see README.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

/** Posted once on the client while mods are set up. */
public class FMLClientSetupEvent extends Event {
}
