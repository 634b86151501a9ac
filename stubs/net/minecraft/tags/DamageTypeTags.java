// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268524_ = create("is_projectile",
            "arrow", "trident", "mob_projectile", "unattributed_fireball", "fireball", "wither_skull", "thrown");
    public static final TagKey<DamageType> f_268745_ = create("is_fire",
            "in_fire", "on_fire", "lava", "hot_floor", "unattributed_fireball", "fireball");
    public static final TagKey<DamageType> f_268738_ = create("bypasses_invulnerability",
            "out_of_world", "generic_kill");
    public static final TagKey<DamageType> f_268490_ = create("bypasses_armor",
            "on_fire", "in_wall", "cramming", "drown", "fly_into_wall", "generic", "wither", "dragon_breath", "starve",
            "fall", "freeze", "stalagmite", "magic", "indirect_magic", "out_of_world", "generic_kill", "sonic_boom",
            "outside_border");
    public static final TagKey<DamageType> IS_PROJECTILE = f_268524_;

    private static TagKey<DamageType> create(String name, String... vanillaMembers) {
        TagKey<DamageType> tag = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft", name));
        for (String member : vanillaMembers) {
            tag.add(new ResourceLocation("minecraft", member));
        }
        return tag;
    }
}
