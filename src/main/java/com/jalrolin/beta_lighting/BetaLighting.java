/*
 * Acts as the mod's common entry point: the constructor registers the shared settings spec as a
 * COMMON config so its values load, then logs one startup line.
 */
package com.jalrolin.beta_lighting;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(BetaLighting.MODID)
public class BetaLighting {
    public static final String MODID = "betalighting";
    public static final Logger LOGGER = LogUtils.getLogger();

    public BetaLighting(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        LOGGER.info("Beta Lighting loaded - bringing back that warm Beta 1.7.3 glow.");
    }
}
