// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public final class TagKey<T> {
    private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
    private static final Pattern STRING = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"(\\s*:)?");
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;
    private Set<ResourceLocation> members;

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return (TagKey<T>) VALUES.computeIfAbsent(registry.m_135782_() + " #" + location, k -> new TagKey<>(registry, location));
    }

    public ResourceKey<? extends Registry<T>> f_203867_() {
        return registry;
    }

    public ResourceLocation f_203868_() {
        return location;
    }

    public synchronized boolean contains(ResourceLocation id) {
        return id != null && members().contains(id);
    }

    public synchronized void add(ResourceLocation... ids) {
        members().addAll(Set.of(ids));
    }

    private Set<ResourceLocation> members() {
        if (members == null) {
            members = new HashSet<>();
            load(members, new HashSet<>());
        }
        return members;
    }

    private void load(Set<ResourceLocation> into, Set<ResourceLocation> seen) {
        if (!seen.add(location)) return;
        String file = "data/" + location.m_135827_() + "/tags/" + directory() + "/" + location.m_135815_() + ".json";
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) loader = TagKey.class.getClassLoader();
            Enumeration<URL> urls = loader.getResources(file);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    readValues(new String(in.readAllBytes(), StandardCharsets.UTF_8), into, seen);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read tag file " + file, e);
        }
    }

    private void readValues(String json, Set<ResourceLocation> into, Set<ResourceLocation> seen) {
        int start = json.indexOf("\"values\"");
        if (start < 0) return;
        int open = json.indexOf('[', start), close = json.indexOf(']', open);
        if (open < 0 || close < 0) return;
        Matcher m = STRING.matcher(json.substring(open + 1, close));
        while (m.find()) {
            if (m.group(2) != null) continue;
            String value = m.group(1);
            if (value.startsWith("#")) {
                m_203882_(registry, new ResourceLocation(value.substring(1))).load(into, seen);
            } else {
                into.add(new ResourceLocation(value));
            }
        }
    }

    private String directory() {
        String path = registry.m_135782_().m_135815_();
        return switch (path) {
            case "block", "item", "entity_type", "fluid", "game_event" -> path + "s";
            default -> path;
        };
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.m_135782_() + " / " + location + "]";
    }
}
