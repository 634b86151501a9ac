// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.*;

// The vanilla damage types the stand-ins and the mod use.
public class DamageTypes {
    public static final ResourceKey<DamageType> ON_FIRE = key("on_fire");
    public static final ResourceKey<DamageType> GENERIC = key("generic");
    public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
    public static final ResourceKey<DamageType> MOB_PROJECTILE = key("mob_projectile");
    public static final ResourceKey<DamageType> THROWN = key("thrown");
    public static final ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic");
    public static final ResourceKey<DamageType> THORNS = key("thorns");
    public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
    public static final ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
    public static final ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
    }

    /**
     * Only these eleven types are registered, with no difficulty scaling because DamageType here
     * has none; the game's bootstrap registers every vanilla type with its scaling.
     */
    public static void bootstrap(BootstapContext<DamageType> context) {
        context.m_255272_(ON_FIRE, new DamageType("onFire", 0.0F, DamageEffects.BURNING));
        context.m_255272_(GENERIC, new DamageType("generic", 0.0F));
        context.m_255272_(MOB_ATTACK, new DamageType("mob", 0.1F));
        context.m_255272_(PLAYER_ATTACK, new DamageType("player", 0.1F));
        context.m_255272_(MOB_PROJECTILE, new DamageType("mob", 0.1F));
        context.m_255272_(THROWN, new DamageType("thrown", 0.1F));
        context.m_255272_(INDIRECT_MAGIC, new DamageType("indirectMagic", 0.0F));
        context.m_255272_(THORNS, new DamageType("thorns", 0.1F, DamageEffects.THORNS));
        context.m_255272_(EXPLOSION, new DamageType("explosion", 0.1F));
        context.m_255272_(PLAYER_EXPLOSION, new DamageType("explosion.player", 0.1F));
        context.m_255272_(GENERIC_KILL, new DamageType("genericKill", 0.0F));
    }
}
