// Stand-in for Minecraft's DamageEffects.
package net.minecraft.world.damagesource;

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
