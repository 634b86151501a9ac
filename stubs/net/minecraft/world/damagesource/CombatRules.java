// Stand-in for Minecraft's net.minecraft.world.damagesource.CombatRules, written from this mod's callers: called members only.
package net.minecraft.world.damagesource;

public class CombatRules {
    /** Armor blocks 4% per point (at least a fifth of the armor counts, at most 20 points); toughness resists big hits. */
    public static float m_19272_(float damage, float armor, float toughness) {
        float f = 2.0F + toughness / 4.0F;
        float effective = Math.max(armor * 0.2F, Math.min(armor - damage / f, 20.0F));
        return damage * (1.0F - effective / 25.0F);
    }
}
