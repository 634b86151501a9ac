// Stand-in for Minecraft's net.minecraft.core.Holder, written from this mod's callers: called members only.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    // is(TagKey): whether the holder's registry entry is in the tag.
    default boolean m_203656_(TagKey<T> tag) {
        return m_203543_().map(key -> key.m_211136_().equals(tag.f_203867_().m_135782_()) && tag.contains(key.m_135782_())).orElse(false);
    }

    // Forge's get(), the same as value().
    default T get() {
        return m_203334_();
    }

    /** A registry entry: its key and value. */
    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T m_203334_() {
            return value;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.of(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
