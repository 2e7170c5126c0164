package net.minecraft.client.renderer;

import java.lang.reflect.Method;

import com.jalrolin.beta_lighting.mixin.LightTextureMixin;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.world.level.dimension.DimensionType;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Stand-in for Minecraft's LightTexture. Mixin can't weave here (its launch service does not run),
 * so this calls LightTextureMixin's handlers by hand where the mixin injects them.
 */
public class LightTexture {
    private static final LightTextureMixin MIXIN = new LightTextureMixin();

    public final NativeImage lightPixels = new NativeImage();
    /** Brightness slider: 0 is Moody, 1 Bright. */
    public Double gamma = 0.5;

    public static float getBrightness(DimensionType dimensionType, int lightLevel) {
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("getBrightness", true);
        callHandler("betalighting$getBrightness", dimensionType, lightLevel, cir);
        if (cir.isCancelled()) {
            return cir.getReturnValue();
        }
        // This is linear here, while Minecraft first bends the fraction f to f / (4 - 3f) before
        // mixing in ambient light.
        float brightness = lightLevel / 15.0F;
        return brightness + (1.0F - brightness) * dimensionType.ambientLight();
    }

    /** Block light, tinted warm, along x and sky light along y; the slider lifts dark light. */
    public void updateLightTexture(DimensionType dimensionType) {
        Operation<Float> floatValue = args -> ((Double) args[0]).floatValue();
        float slider = (float) callHandler("betalighting$flattenBrightnessSlider", gamma, floatValue);
        Operation<Void> setPixelRGBA = args -> {
            ((NativeImage) args[0]).setPixelRGBA((int) args[1], (int) args[2], (int) args[3]);
            return null;
        };
        for (int sky = 0; sky < 16; sky++) {
            float skyLight = getBrightness(dimensionType, sky);
            for (int block = 0; block < 16; block++) {
                float blockLight = getBrightness(dimensionType, block);
                int abgrColor = 0xFF000000;
                for (int channel = 0; channel < 3; channel++) {
                    float light = Math.max(skyLight, blockLight * (1.0F - 0.2F * channel));
                    // This is a linear lift by a quarter of the gap, while Minecraft's gamma
                    // blends each channel toward 1 - (1 - c)^4 by the slider value.
                    abgrColor |= (int) ((light + (1.0F - light) * slider * 0.25F) * 255.0F) << 8 * channel;
                }
                callHandler("betalighting$grayscale", lightPixels, block, sky, abgrColor, setPixelRGBA);
            }
        }
    }

    private static Object callHandler(String name, Object... args) {
        try {
            for (Method method : LightTextureMixin.class.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    return method.invoke(MIXIN, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
