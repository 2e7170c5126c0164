/*
 * Client-only entry point that makes the mod's config editable in game.
 */
package com.jalrolin.beta_lighting;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = BetaLighting.MODID, dist = Dist.CLIENT)
public class BetaLightingClient {
    public BetaLightingClient(ModContainer container) {
        // ConfigurationScreen::new fits the factory shape, so NeoForge's generic screen lists the
        // registered values without a custom GUI.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
