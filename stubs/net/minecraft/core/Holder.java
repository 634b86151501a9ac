// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    default boolean m_203656_(TagKey<T> tag) {
        // Asks the TagKey itself; Minecraft's Reference checks the tags bound to it.
        return m_203543_().map(key -> tag.contains(key.m_135782_())).orElse(false);
    }

    default T get() {
        return m_203334_();
    }

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        @Override
        public T m_203334_() {
            return value;
        }

        @Override
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.of(key);
        }
    }
}
