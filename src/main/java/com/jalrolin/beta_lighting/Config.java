/*
 * Declares the mod's settings on one shared builder, defining each value in textual order and
 * building SPEC last so it holds every value above; the mixin reads these values on each light
 * calculation.
 */
package com.jalrolin.beta_lighting;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Every other option below takes effect only while this is true.
     */
    public static final ModConfigSpec.BooleanValue ENABLED = BUILDER
            .comment("Whether the Beta 1.7.3 lighting curve replaces the modern one")
            .define("enabled", true);

    /**
     * Added after the falloff power, with the sum capped at 1.0.
     */
    public static final ModConfigSpec.DoubleValue AMBIENT_FLOOR = BUILDER
            .comment("Minimum brightness added to every light level. Authentic Beta was 0.05; 0.0 gives true pitch-black in unlit areas")
            .defineInRange("ambientFloor", 0.0, 0.0, 1.0);

    /**
     * The mixin raises this to the power (15 - light level): at 0.7, level 14 gives 0.7 and level
     * 0 gives about 0.0047.
     */
    public static final ModConfigSpec.DoubleValue FALLOFF = BUILDER
            .comment("How much dimmer each light level is than the one above it. Authentic Beta is 0.8 (each level is 80% as bright). Lower = darker, steeper falloff toward unlit areas")
            .defineInRange("falloff", 0.7, 0.01, 0.99);

    public static final ModConfigSpec.BooleanValue FLATTEN_BRIGHTNESS_SLIDER = BUILDER
            .comment("Ignore the video settings Brightness slider so shadows never get gamma-lifted back to modern levels (behaves as if it's locked to Moody)")
            .define("flattenBrightnessSlider", true);

    public static final ModConfigSpec.BooleanValue GRAYSCALE = BUILDER
            .comment("Strip color tint from the lightmap so light levels are pure grayscale, like Beta's lightmap was")
            .define("grayscale", true);

    /**
     * Dimensions without skylight keep vanilla brightness while this is false.
     */
    public static final ModConfigSpec.BooleanValue DARKEN_DIMENSIONS_WITHOUT_SKYLIGHT = BUILDER
            .comment("Apply the darkened curve to dimensions with no natural skylight (Nether, End, and similar modded dimensions). These never reach full-brightness light levels the way a sunlit Overworld does, so the same falloff reads much darker there. Off by default so those dimensions keep vanilla brightness.")
            .define("darkenDimensionsWithoutSkylight", false);

    /**
     * Static fields initialize top to bottom, so this must stay last.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
