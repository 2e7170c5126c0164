package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

/** Stand-in for NeoForge's config screen: it keeps the mod it opened for. */
public class ConfigurationScreen extends Screen {
    public final ModContainer container;

    public ConfigurationScreen(ModContainer container, Screen parent) {
        this.container = container;
    }
}
