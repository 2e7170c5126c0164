/*
 * Writes a TOML config into a temporary game folder, loads the mod through the stub Main, and
 * checks brightness, lightmap pixels and the config screen. Each load builds a fresh container
 * that rereads the file, so one test can switch settings by loading again.
 */
package com.jalrolin.beta_lighting;

import static net.minecraft.client.renderer.LightTexture.getBrightness;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the mod with a config file in a new game folder and runs each job as the game does. */
class BetaLightingTest {
    private static final DimensionType OVERWORLD = new DimensionType(true, 0.0F);

    @TempDir
    Path gameDir;

    private void load(String config) throws IOException {
        // writeString truncates the file, so keys left out of a later config fall back to their
        // defaults.
        Files.writeString(Files.createDirectories(gameDir.resolve("config")).resolve("betalighting-common.toml"), config);
        Main.loadMod(gameDir);
    }

    /** At sky light 0. */
    private static int pixel(double gamma, int blockLight) {
        LightTexture lightTexture = new LightTexture();
        lightTexture.gamma = gamma;
        lightTexture.updateLightTexture(OVERWORLD);
        // x is block light, y is sky light.
        return lightTexture.lightPixels.getPixelRGBA(blockLight, 0);
    }

    @Test
    void brightnessFollowsTheBetaCurveWhereEnabled() throws IOException {
        DimensionType nether = new DimensionType(false, 0.1F);
        // Values of the wrong type or out of range keep their defaults.
        load("enabled = 1\nambientFloor = 2.0\nfalloff = \"steep\"");
        assertEquals(0.49F, getBrightness(OVERWORLD, 13), 1e-6F);
        // 0.94 is the stub's plain formula, 14/15 + (1/15) × 0.1, so the nether is untouched here.
        assertEquals(0.94F, getBrightness(nether, 14), 1e-6F);
        load("ambientFloor = 0.3\ndarkenDimensionsWithoutSkylight = true");
        assertEquals(1.0F, getBrightness(OVERWORLD, 15), 1e-6F);
        assertEquals(0.811F, getBrightness(nether, 13), 1e-6F);
        load("enabled = false");
        // Disabled, the stub's own formula returns: 13/15 + (2/15) × 0 ambient.
        assertEquals(13 / 15.0F, getBrightness(OVERWORLD, 13), 1e-6F);
    }

    @Test
    void lightmapIsGrayAndIgnoresTheSliderUnlessTurnedOff() throws IOException {
        load("");
        assertEquals(0xFFD5D5D5, pixel(1.0, 15));
        // Equal pixels at slider 0 and slider 1 show that the slider has no effect by default.
        assertEquals(pixel(0.0, 0), pixel(1.0, 0));
        load("grayscale = false\nflattenBrightnessSlider = false");
        // With slider 0 and block brightness 1.0, the tint gives red 255, green 0.8 × 255 = CC and
        // blue 0.6 × 255 = 99.
        assertEquals(0xFF99CCFF, pixel(0.0, 15));
        // At level 0, sky and block brightness match, so all three channels are equal even without
        // grayscale.
        assertEquals(0xFF404040, pixel(1.0, 0));
    }

    @Test
    void modListOpensTheConfigScreenForTheMod() {
        var container = Main.loadMod(gameDir);
        assertSame(container, ((ConfigurationScreen) container.getCustomExtension(IConfigScreenFactory.class).createScreen(container, null)).container);
    }
}
