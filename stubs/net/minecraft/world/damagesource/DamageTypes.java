// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.*;

public class DamageTypes {
    public static final ResourceKey<DamageType> IN_FIRE = key("in_fire");
    public static final ResourceKey<DamageType> ON_FIRE = key("on_fire");
    public static final ResourceKey<DamageType> LAVA = key("lava");
    public static final ResourceKey<DamageType> IN_WALL = key("in_wall");
    public static final ResourceKey<DamageType> DROWN = key("drown");
    public static final ResourceKey<DamageType> FALL = key("fall");
    public static final ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("out_of_world");
    public static final ResourceKey<DamageType> GENERIC = key("generic");
    public static final ResourceKey<DamageType> MAGIC = key("magic");
    public static final ResourceKey<DamageType> WITHER = key("wither");
    public static final ResourceKey<DamageType> FREEZE = key("freeze");
    public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
    public static final ResourceKey<DamageType> MOB_ATTACK_NO_AGGRO = key("mob_attack_no_aggro");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
    public static final ResourceKey<DamageType> ARROW = key("arrow");
    public static final ResourceKey<DamageType> TRIDENT = key("trident");
    public static final ResourceKey<DamageType> MOB_PROJECTILE = key("mob_projectile");
    public static final ResourceKey<DamageType> FIREBALL = key("fireball");
    public static final ResourceKey<DamageType> WITHER_SKULL = key("wither_skull");
    public static final ResourceKey<DamageType> THROWN = key("thrown");
    public static final ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic");
    public static final ResourceKey<DamageType> THORNS = key("thorns");
    public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
    public static final ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
    public static final ResourceKey<DamageType> SONIC_BOOM = key("sonic_boom");
    public static final ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name));
    }

    public static void bootstrap(BootstapContext<DamageType> context) {
        context.m_255272_(IN_FIRE, new DamageType("inFire", 0.1F, DamageEffects.BURNING));
        context.m_255272_(ON_FIRE, new DamageType("onFire", 0.0F, DamageEffects.BURNING));
        context.m_255272_(LAVA, new DamageType("lava", 0.1F, DamageEffects.BURNING));
        context.m_255272_(IN_WALL, new DamageType("inWall", 0.0F));
        context.m_255272_(DROWN, new DamageType("drown", 0.0F, DamageEffects.DROWNING));
        context.m_255272_(FALL, new DamageType("fall", DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, 0.0F, DamageEffects.HURT, DeathMessageType.FALL_VARIANTS));
        context.m_255272_(FELL_OUT_OF_WORLD, new DamageType("outOfWorld", 0.0F));
        context.m_255272_(GENERIC, new DamageType("generic", 0.0F));
        context.m_255272_(MAGIC, new DamageType("magic", 0.0F));
        context.m_255272_(WITHER, new DamageType("wither", 0.0F));
        context.m_255272_(FREEZE, new DamageType("freeze", 0.0F, DamageEffects.FREEZING));
        context.m_255272_(MOB_ATTACK, new DamageType("mob", 0.1F));
        context.m_255272_(MOB_ATTACK_NO_AGGRO, new DamageType("mob", 0.1F));
        context.m_255272_(PLAYER_ATTACK, new DamageType("player", 0.1F));
        context.m_255272_(ARROW, new DamageType("arrow", 0.1F));
        context.m_255272_(TRIDENT, new DamageType("trident", 0.1F));
        context.m_255272_(MOB_PROJECTILE, new DamageType("mob", 0.1F));
        context.m_255272_(FIREBALL, new DamageType("fireball", 0.1F, DamageEffects.BURNING));
        context.m_255272_(WITHER_SKULL, new DamageType("witherSkull", 0.1F));
        context.m_255272_(THROWN, new DamageType("thrown", 0.1F));
        context.m_255272_(INDIRECT_MAGIC, new DamageType("indirectMagic", 0.0F));
        context.m_255272_(THORNS, new DamageType("thorns", 0.1F, DamageEffects.THORNS));
        context.m_255272_(EXPLOSION, new DamageType("explosion", DamageScaling.ALWAYS, 0.1F));
        context.m_255272_(PLAYER_EXPLOSION, new DamageType("explosion.player", DamageScaling.ALWAYS, 0.1F));
        context.m_255272_(SONIC_BOOM, new DamageType("sonic_boom", DamageScaling.ALWAYS, 0.0F));
        context.m_255272_(GENERIC_KILL, new DamageType("genericKill", 0.0F));
    }
}
