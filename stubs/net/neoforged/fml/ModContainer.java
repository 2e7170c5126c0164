package net.neoforged.fml;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/** Stand-in for NeoForge's ModContainer: one mod's id, configs and extension points. */
public class ModContainer {
    private final String modId;
    private final Path configFolder;
    private final Map<Class<?>, Object> extensions = new HashMap<>();

    public ModContainer(String modId, Path configFolder) {
        this.modId = modId;
        this.configFolder = configFolder;
    }

    /** Reads <mod id>-common.toml for COMMON, as NeoForge names it. */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        spec.load(configFolder.resolve(modId + "-" + type.name().toLowerCase() + ".toml"));
    }

    public <T> void registerExtensionPoint(Class<T> point, T extension) {
        extensions.put(point, extension);
    }

    public <T> T getCustomExtension(Class<T> point) {
        return point.cast(extensions.get(point));
    }
}
