package net.neoforged.fml.config;

/** Stand-in for NeoForge's ModConfig: only the config type the mod registers. */
public class ModConfig {
    public enum Type {
        COMMON
    }
}
