// Stand-in for NeoForge's mod loader (plain, not the loader): see README.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
