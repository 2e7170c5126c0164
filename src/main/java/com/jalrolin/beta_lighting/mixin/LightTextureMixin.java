package com.jalrolin.beta_lighting.mixin;

import com.jalrolin.beta_lighting.Config;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.world.level.dimension.DimensionType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LightTexture.class)
public class LightTextureMixin {

    /**
     * Setting a return value cancels vanilla. Any plain return leaves the vanilla value in place.
     */
    @Inject(method = "getBrightness", at = @At("HEAD"), cancellable = true)
    private static void betalighting$getBrightness(
            DimensionType dimensionType,
            int lightLevel,
            CallbackInfoReturnable<Float> cir
    ) {
        if (!Config.ENABLED.get()) return;
        // Dimensions without natural skylight (Nether/End and similar) keep vanilla
        // brightness unless the config opts them into the darker curve.
        if (!dimensionType.hasSkyLight() && !Config.DARKEN_DIMENSIONS_WITHOUT_SKYLIGHT.get()) return;

        // Level 15 gives 1.0 plus the floor. Level 0 with falloff 0.7 gives 0.7^15, about 0.0047,
        // plus the floor.
        float beta = (float) Math.pow(Config.FALLOFF.get(), 15 - lightLevel)
                + Config.AMBIENT_FLOOR.get().floatValue();

        // The floor can push level 15 past 1.0, so clamp before the ambient blend.
        beta = Math.min(beta, 1.0F);

        float ambient = dimensionType.ambientLight();
        // Moves brightness toward 1.0 by the dimension's ambient fraction. With beta 0.2 and
        // ambient 0.1, the result is 0.28.
        beta += (1.0F - beta) * ambient;

        // Already clamped before the ambient lift, but keep the clamp as a safety net
        // in case the ambient blend pushes us above 1.0.
        cir.setReturnValue(Math.min(beta, 1.0F));
    }

    /**
     * Mute the video settings Brightness slider by replacing the second
     * Double#floatValue() read in updateLightTexture with 0.0F, so shadows are not
     * gamma-lifted regardless of the player's setting.
     */
    @WrapOperation(
            method = "updateLightTexture",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/lang/Double;floatValue()F",
                    ordinal = 1
            )
    )
    private float betalighting$flattenBrightnessSlider(Double instance, Operation<Float> original) {
        if (!Config.ENABLED.get() || !Config.FLATTEN_BRIGHTNESS_SLIDER.get()) {
            return original.call(instance);
        }
        return 0.0F;
    }

    /**
     * Strip color from the whole lightmap by converting every pixel to luminance as
     * it is written, so light levels read as pure grayscale.
     */
    @WrapOperation(
            method = "updateLightTexture",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/platform/NativeImage;setPixelRGBA(III)V"
            )
    )
    private void betalighting$grayscale(NativeImage instance, int x, int y, int abgrColor, Operation<Void> original) {
        if (Config.ENABLED.get() && Config.GRAYSCALE.get()) {
            abgrColor = betalighting$toGrayscale(abgrColor);
        }

        original.call(instance, x, y, abgrColor);
    }

    private static int betalighting$toGrayscale(int abgrColor) {
        // Packed as ABGR, so red is the low byte. Masking after each shift drops sign extension
        // from the alpha byte.
        int a = (abgrColor >> 24) & 0xFF;
        int b = (abgrColor >> 16) & 0xFF;
        int g = (abgrColor >> 8) & 0xFF;
        int r = abgrColor & 0xFF;

        // The weights sum to 1.0, so for example pure red 255 gives 76 in every channel.
        int luminance = Math.round(r * 0.299F + g * 0.587F + b * 0.114F);
        luminance = Math.min(255, Math.max(0, luminance));

        // Alpha is kept. All three colour bytes are equal, so their order no longer matters.
        return (a << 24) | (luminance << 16) | (luminance << 8) | luminance;
    }
}
