// Stand-in for Minecraft's CombatRules.
package net.minecraft.world.damagesource;

public class CombatRules {
    public static float m_19272_(float damage, float armor, float toughness) {
        float f = 2.0F + toughness / 4.0F;
        float effective = Math.max(armor * 0.2F, Math.min(armor - damage / f, 20.0F));
        return damage * (1.0F - effective / 25.0F);
    }
}
