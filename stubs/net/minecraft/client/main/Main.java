package net.minecraft.client.main;

import java.nio.file.Path;

import com.jalrolin.beta_lighting.BetaLighting;
import com.jalrolin.beta_lighting.BetaLightingClient;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/** Stand-in for Minecraft's client with NeoForge: loads the mod and prints what each job does. */
public class Main {
    public static ModContainer loadMod(Path gameDir) {
        ModContainer container = new ModContainer(BetaLighting.MODID, gameDir.resolve("config"));
        new BetaLighting(BusBuilder.builder().build(), container);
        new BetaLightingClient(container);
        return container;
    }

    /**
     * Unlike Minecraft's main, which parses launch options and starts the game, this takes args[0]
     * as the game folder, loads the mod by hand and only prints results.
     */
    public static void main(String[] args) {
        ModContainer container = loadMod(Path.of(args[0]));
        DimensionType overworld = new DimensionType(true, 0.0F);
        DimensionType nether = new DimensionType(false, 0.1F);
        for (int level = 15; level >= 0; level--) {
            System.out.printf("light %2d: overworld %.4f, nether %.4f%n", level,
                    LightTexture.getBrightness(overworld, level), LightTexture.getBrightness(nether, level));
        }
        LightTexture lightTexture = new LightTexture();
        lightTexture.updateLightTexture(overworld);
        for (int sky = 0; sky < 16; sky += 7) {
            System.out.printf("lightmap ABGR at sky %2d: block 0 %08X, block 15 %08X%n", sky,
                    lightTexture.lightPixels.getPixelRGBA(0, sky), lightTexture.lightPixels.getPixelRGBA(15, sky));
        }
        System.out.println("Opened " + container.getCustomExtension(IConfigScreenFactory.class).createScreen(container, null).getClass().getSimpleName());
    }
}
