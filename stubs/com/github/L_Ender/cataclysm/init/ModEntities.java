// Stand-in for L_Ender's Cataclysm's ModEntities.
package com.github.L_Ender.cataclysm.init;

import com.github.L_Ender.cataclysm.entity.effect.*;
import com.github.L_Ender.cataclysm.entity.projectile.*;
import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModEntities {
    public static final Supplier<EntityType<Wither_Missile_Entity>> WITHER_MISSILE =
            type("wither_missile", Wither_Missile_Entity::new, 0.5F, 0.5F);
    public static final Supplier<EntityType<Void_Howitzer_Entity>> VOID_HOWITZER =
            type("void_howitzer", Void_Howitzer_Entity::new, 0.8F, 0.8F);
    public static final Supplier<EntityType<Brontes_Entity>> BRONTES =
            type("brontes", Brontes_Entity::new, 0.5F, 0.5F);
    public static final Supplier<EntityType<Phantom_Arrow_Entity>> PHANTOM_ARROW =
            type("phantom_arrow", Phantom_Arrow_Entity::new, 0.5F, 0.5F);
    public static final Supplier<EntityType<Cursed_Sandstorm_Entity>> CURSED_SANDSTORM =
            type("cursed_sandstorm", Cursed_Sandstorm_Entity::new, 0.6F, 0.6F);
    public static final Supplier<EntityType<Phantom_Halberd_Entity>> PHANTOM_HALBERD =
            type("phantom_halberd", Phantom_Halberd_Entity::new, 0.9F, 2.5F);
    public static final Supplier<EntityType<Void_Vortex_Entity>> VOID_VORTEX =
            type("void_vortex", Void_Vortex_Entity::new, 2.5F, 0.5F);
    public static final Supplier<EntityType<Wave_Entity>> WAVE =
            type("wave", Wave_Entity::new, 1.5F, 1.0F);
    public static final Supplier<EntityType<Flame_Strike_Entity>> FLAME_STRIKE =
            type("flame_strike", Flame_Strike_Entity::new, 1.0F, 1.5F);

    /**
     * Each type is built and registered the first time get() is called. Cataclysm instead declares
     * these as RegistryObjects of a DeferredRegister, which Forge registers during its registry
     * event.
     */
    private static <T extends Entity> Supplier<EntityType<T>> type(String name, EntityType.EntityFactory<T> factory,
            float width, float height) {
        return Suppliers.memoize(() -> {
            EntityType<T> type = EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20699_(width, height).m_20712_(name);
            ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("cataclysm", name), type);
            return type;
        });
    }
}
