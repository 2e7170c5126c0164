package net.minecraft.world.level.dimension;

/** Stand-in for Minecraft's DimensionType: only the two values the lighting reads. */
public record DimensionType(boolean hasSkyLight, float ambientLight) {
}
