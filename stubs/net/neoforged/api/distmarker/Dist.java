package net.neoforged.api.distmarker;

/** Stand-in for NeoForge's Dist: the two sides a mod class can load on. */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
