// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    // Missing or mistyped values are reset to their defaults (with their comments) and the file saved.
    public void setConfig(CommentedConfig config) {
        this.config = config;
        if (config == null) {
            return;
        }
        boolean corrected = false;
        for (ConfigValue<?> value : values) {
            if (value.valid(config.get(value.path)) == null) {
                config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
                corrected = true;
            }
        }
        if (corrected && config instanceof FileConfig file) {
            file.save();
        }
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;
        private ForgeConfigSpec built;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Forge splits a dotted name into several levels and files a pending comment under this
         * section; here the name becomes one level and the comment waits for the next value.
         */
        public Builder push(String name) {
            currentPath.add(name);
            return this;
        }

        /**
         * With nothing pushed, this throws IndexOutOfBoundsException, where Forge throws
         * IllegalArgumentException.
         */
        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        // Ranges are not enforced here.
        public ConfigValue<Integer> defineInRange(String path, int defaultValue, int min, int max) {
            return add(path, defaultValue);
        }

        public ConfigValue<Double> defineInRange(String path, double defaultValue, double min, double max) {
            return add(path, defaultValue);
        }

        public ConfigValue<Boolean> define(String path, boolean defaultValue) {
            return add(path, defaultValue);
        }

        public ForgeConfigSpec build() {
            built = new ForgeConfigSpec(values);
            return built;
        }

        /**
         * A dotted name stays one key here, unlike in Forge's define methods.
         */
        private <T> ConfigValue<T> add(String name, T defaultValue) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            ConfigValue<T> value = new ConfigValue<>(this, path, defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private final Builder builder;
        private final List<String> path;
        private final T defaultValue;
        private final String comment;

        ConfigValue(Builder builder, List<String> path, T defaultValue, String comment) {
            this.builder = builder;
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        public T get() {
            CommentedConfig config = builder.built.config;
            T value = config == null ? null : valid(config.get(path));
            return value != null ? value : defaultValue;
        }

        // The stored value when it has the default's type (any number for a double), else null.
        @SuppressWarnings("unchecked")
        private T valid(Object raw) {
            Object value = defaultValue instanceof Double && raw instanceof Number number ? number.doubleValue() : raw;
            return defaultValue.getClass().isInstance(value) ? (T) value : null;
        }
    }
}
