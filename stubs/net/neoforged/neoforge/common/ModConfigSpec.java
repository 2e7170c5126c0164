package net.neoforged.neoforge.common;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

/** Stand-in for NeoForge's ModConfigSpec, on night-config's ConfigSpec and TOML parser. */
public class ModConfigSpec {
    private final ConfigSpec rules = new ConfigSpec();
    private Config values;

    /** A missing file reads as empty; a missing, mistyped or out of range value takes its default. */
    public void load(Path file) {
        values = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        rules.correct(values);
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            spec.rules.define(path, defaultValue);
            return new BooleanValue(spec, path);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            spec.rules.defineInRange(path, defaultValue, min, max);
            return new DoubleValue(spec, path);
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public record BooleanValue(ModConfigSpec spec, String path) {
        public Boolean get() {
            return spec.values.get(path);
        }
    }

    /** Takes any number: 1 reads as an integer. */
    public record DoubleValue(ModConfigSpec spec, String path) {
        public Double get() {
            return spec.values.<Number>get(path).doubleValue();
        }
    }
}
