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

// Members come from data/<ns>/tags/<registry>/<path>.json on the classpath (all copies), plus add().
public final class TagKey<T> {
    private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();
    private static final Pattern STRING = Pattern.compile("\"([^\"]*)\"(\\s*:)?");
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

    /**
     * The game's TagKey is only a registry and a location, and membership is checked on registry
     * holders, not on the key.
     */
    public synchronized boolean contains(ResourceLocation id) {
        return members().contains(id);
    }

    public synchronized void add(ResourceLocation... ids) {
        members().addAll(List.of(ids));
    }

    private Set<ResourceLocation> members() {
        if (members == null) {
            members = new HashSet<>();
            load(members, new HashSet<>());
        }
        return members;
    }

    /**
     * Unlike the game, "replace": true is ignored, so every copy on the classpath is merged, and
     * an optional {"id": ...} entry's id is added unconditionally.
     */
    private void load(Set<ResourceLocation> into, Set<ResourceLocation> seen) {
        if (!seen.add(location)) return;
        String dir = registry.m_135782_().m_135815_();
        // block and entity type tags live in plural folders
        if (dir.equals("block") || dir.equals("entity_type")) dir += "s";
        String file = "data/" + location.m_135827_() + "/tags/" + dir + "/" + location.m_135815_() + ".json";
        try {
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file))) {
                String json;
                try (InputStream in = url.openStream()) {
                    json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                // the strings of the "values" array, skipping object keys; "#ns:path" pulls in another tag
                int open = json.indexOf('[', json.indexOf("\"values\""));
                Matcher m = STRING.matcher(json.substring(open, json.indexOf(']', open)));
                while (m.find()) {
                    String value = m.group(1);
                    if (m.group(2) != null) continue;
                    if (value.startsWith("#")) {
                        m_203882_(registry, new ResourceLocation(value.substring(1))).load(into, seen);
                    } else {
                        into.add(new ResourceLocation(value));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
