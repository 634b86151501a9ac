// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

// Vanilla's members, limited to the damage types this world registers.
public class DamageTypeTags {
    public static final TagKey<DamageType> f_268524_ = create("is_projectile",
            "arrow", "trident", "mob_projectile", "fireball", "wither_skull", "thrown");
    public static final TagKey<DamageType> f_268745_ = create("is_fire", "in_fire", "on_fire", "lava", "fireball");
    public static final TagKey<DamageType> f_268738_ = create("bypasses_invulnerability", "out_of_world", "generic_kill");
    public static final TagKey<DamageType> f_268490_ = create("bypasses_armor", "on_fire", "in_wall", "drown", "generic",
            "wither", "fall", "freeze", "magic", "indirect_magic", "out_of_world", "generic_kill", "sonic_boom");
    public static final TagKey<DamageType> IS_PROJECTILE = f_268524_;

    /**
     * Members are fixed here in code, while vanilla's tag keys hold none and take their members
     * from data packs.
     */
    private static TagKey<DamageType> create(String name, String... members) {
        TagKey<DamageType> tag = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(name));
        for (String member : members) {
            tag.add(new ResourceLocation(member));
        }
        return tag;
    }
}
