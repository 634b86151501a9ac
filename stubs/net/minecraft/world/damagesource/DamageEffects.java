// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageEffects, written from this mod's callers: called members only.
package net.minecraft.world.damagesource;

/** How taking this damage looks and sounds; no sound is played here, so only the kind is kept. */
public enum DamageEffects {
    HURT("hurt"),
    THORNS("thorns"),
    DROWNING("drowning"),
    BURNING("burning"),
    POKING("poking"),
    FREEZING("freezing");

    private final String id;

    DamageEffects(String id) {
        this.id = id;
    }

    public String m_7912_() {
        return this.id;
    }
}
