// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
    }

    public void setConfig(CommentedConfig config) {
        this.config = config;
        if (config != null && !isCorrect(config)) {
            correct(config);
            if (config instanceof FileConfig fileConfig) {
                fileConfig.save();
            }
        }
    }

    private boolean isCorrect(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            if (!value.isValid(config.get(value.path))) {
                return false;
            }
        }
        return !hasUnknownKeys(config, new ArrayList<>());
    }

    private void correct(CommentedConfig config) {
        removeUnknownKeys(config, new ArrayList<>());
        for (ConfigValue<?> value : values) {
            if (!value.isValid(config.get(value.path))) {
                config.set(value.path, value.defaultValue);
            }
            if (value.comment != null) {
                config.setComment(value.path, value.comment);
            }
        }
        for (Map.Entry<List<String>, String> section : sectionComments.entrySet()) {
            config.setComment(section.getKey(), section.getValue());
        }
    }

    private boolean isKnownPath(List<String> path, boolean section) {
        for (ConfigValue<?> value : values) {
            if (section ? isPrefix(path, value.path) : value.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return path.size() > prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private boolean hasUnknownKeys(Config config, List<String> parent) {
        for (Map.Entry<String, Object> entry : config.valueMap().entrySet()) {
            List<String> path = child(parent, entry.getKey());
            Object raw = entry.getValue();
            if (raw instanceof Config sub ? !isKnownPath(path, true) || hasUnknownKeys(sub, path) : !isKnownPath(path, false)) {
                return true;
            }
        }
        return false;
    }

    private void removeUnknownKeys(Config config, List<String> parent) {
        for (Map.Entry<String, Object> entry : new LinkedHashMap<>(config.valueMap()).entrySet()) {
            List<String> path = child(parent, entry.getKey());
            Object raw = entry.getValue();
            if (raw instanceof Config sub && isKnownPath(path, true)) {
                removeUnknownKeys(sub, path);
            } else if (raw instanceof Config || !isKnownPath(path, false)) {
                config.remove(Collections.singletonList(entry.getKey()));
            }
        }
    }

    private static List<String> child(List<String> parent, String key) {
        List<String> path = new ArrayList<>(parent);
        path.add(key);
        return path;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private final List<String> pendingComment = new ArrayList<>();
        private ForgeConfigSpec built;

        public Builder comment(String comment) {
            pendingComment.add(comment);
            return this;
        }

        public Builder push(String name) {
            currentPath.addAll(List.of(name.split("\\.")));
            if (!pendingComment.isEmpty()) {
                sectionComments.put(List.copyOf(currentPath), takeComment(null));
            }
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) {
                throw new IllegalArgumentException("Attempted to pop too many times");
            }
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(this, fullPath(path), defaultValue, min, max));
        }

        public LongValue defineInRange(String path, long defaultValue, long min, long max) {
            return add(new LongValue(this, fullPath(path), defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(this, fullPath(path), defaultValue, min, max));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(this, fullPath(path), defaultValue));
        }

        public ForgeConfigSpec build() {
            if (!currentPath.isEmpty()) {
                throw new IllegalArgumentException("The config has unbalanced push/pop: " + currentPath);
            }
            built = new ForgeConfigSpec(List.copyOf(values), Collections.unmodifiableMap(new LinkedHashMap<>(sectionComments)));
            return built;
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(List.of(path.split("\\.")));
            return List.copyOf(full);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            if (built != null) {
                throw new IllegalStateException("Cannot define values after build()");
            }
            for (ConfigValue<?> other : values) {
                if (other.path.equals(value.path)) {
                    throw new IllegalArgumentException("Config value " + value.path + " is defined twice");
                }
            }

            value.comment = takeComment(value.rangeText());
            values.add(value);
            return value;
        }

        private String takeComment(String extraLine) {
            List<String> lines = new ArrayList<>(pendingComment);
            pendingComment.clear();
            if (extraLine != null) {
                lines.add(extraLine);
            }
            return lines.isEmpty() ? null : String.join("\n", lines);
        }
    }

    public static class ConfigValue<T> {
        private final Builder parent;
        final List<String> path;
        final T defaultValue;
        String comment;

        ConfigValue(Builder parent, List<String> path, T defaultValue) {
            this.parent = parent;
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public T get() {
            ForgeConfigSpec spec = parent.built;
            if (spec == null) {
                throw new IllegalStateException("Cannot get config value before spec is built");
            }
            if (spec.config == null) {
                return defaultValue;
            }
            Object raw = spec.config.get(path);
            return isValid(raw) ? convert(raw) : defaultValue;
        }

        boolean isValid(Object raw) {
            return raw != null && defaultValue.getClass().isInstance(raw);
        }

        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            return (T) raw;
        }

        String rangeText() {
            return null;
        }
    }

    private abstract static class RangedValue<T extends Number & Comparable<T>> extends ConfigValue<T> {
        private final T min;
        private final T max;

        RangedValue(Builder parent, List<String> path, T defaultValue, T min, T max) {
            super(parent, path, defaultValue);
            if (min.compareTo(max) > 0) {
                throw new IllegalArgumentException("Range min must be less than max.");
            }
            this.min = min;
            this.max = max;
        }

        abstract T fromNumber(Number number);

        abstract boolean isUnbounded(T bound);

        static boolean isIntegral(Number number) {
            return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
        }

        @Override
        boolean isValid(Object raw) {
            T value = raw instanceof Number number ? fromNumber(number) : null;
            return value != null && value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
        }

        @Override
        T convert(Object raw) {
            return fromNumber((Number) raw);
        }

        @Override
        String rangeText() {
            if (isUnbounded(max)) {
                return "Range: > " + min;
            }
            return "Range: " + min + " ~ " + max;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Builder parent, List<String> path, boolean defaultValue) {
            super(parent, path, defaultValue);
        }
    }

    public static class IntValue extends RangedValue<Integer> {
        IntValue(Builder parent, List<String> path, int defaultValue, int min, int max) {
            super(parent, path, defaultValue, min, max);
        }

        @Override
        Integer fromNumber(Number number) {
            boolean fits = isIntegral(number) && number.longValue() == number.intValue();
            return fits ? number.intValue() : null;
        }

        @Override
        boolean isUnbounded(Integer bound) {
            return bound == Integer.MAX_VALUE;
        }
    }

    public static class LongValue extends RangedValue<Long> {
        LongValue(Builder parent, List<String> path, long defaultValue, long min, long max) {
            super(parent, path, defaultValue, min, max);
        }

        @Override
        Long fromNumber(Number number) {
            return isIntegral(number) ? number.longValue() : null;
        }

        @Override
        boolean isUnbounded(Long bound) {
            return bound == Long.MAX_VALUE;
        }
    }

    public static class DoubleValue extends RangedValue<Double> {
        DoubleValue(Builder parent, List<String> path, double defaultValue, double min, double max) {
            super(parent, path, defaultValue, min, max);
        }

        @Override
        Double fromNumber(Number number) {
            return number.doubleValue();
        }

        @Override
        boolean isUnbounded(Double bound) {
            return bound == Double.MAX_VALUE;
        }
    }
}
