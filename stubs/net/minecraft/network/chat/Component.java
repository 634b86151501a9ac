// Stand-in for Minecraft's net.minecraft.network.chat.Component, written from this mod's callers: called members only.
package net.minecraft.network.chat;

public interface Component {
    /** The plain text: a literal's text, a translatable's key (no language is loaded), then the siblings. */
    String getString();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent translatable(String key) {
        return m_237115_(key);
    }
}
