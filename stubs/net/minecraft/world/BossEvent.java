// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

// Colour, overlay, darkening and music only matter to a client's boss bar, so only name and progress are kept.
public abstract class BossEvent {
    private Component name;
    private float progress = 1.0F;

    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
    }

    public Component m_18861_() {
        return name;
    }

    public void m_6456_(Component name) {
        this.name = name;
    }

    public float m_142717_() {
        return progress;
    }

    public void m_142711_(float progress) {
        this.progress = progress;
    }

    public BossEvent m_7003_(boolean darkenScreen) {
        return this;
    }

    public BossEvent m_7005_(boolean playBossMusic) {
        return this;
    }

    public enum BossBarColor {
        PURPLE;
    }

    public enum BossBarOverlay {
        PROGRESS;
    }
}
