package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft's NativeImage: a 16x16 image of ABGR pixels held in memory. */
public class NativeImage {
    private final int[] pixels = new int[16 * 16];

    public void setPixelRGBA(int x, int y, int abgrColor) {
        pixels[y * 16 + x] = abgrColor;
    }

    public int getPixelRGBA(int x, int y) {
        return pixels[y * 16 + x];
    }
}
