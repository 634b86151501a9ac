// Stand-in for Minecraft's DamageType.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion, DamageEffects effects) {
    public DamageType(String msgId, float exhaustion) {
        this(msgId, exhaustion, DamageEffects.HURT);
    }
}
