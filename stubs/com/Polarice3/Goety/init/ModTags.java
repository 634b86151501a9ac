// Stand-in for Goety's ModTags.
package com.Polarice3.Goety.init;

import com.Polarice3.Goety.Goety;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTags {
    public static class EntityTypes {
        public static final TagKey<EntityType<?>> MINI_BOSSES = create("mini_bosses");
        public static final TagKey<EntityType<?>> ZOMBIE_SERVANTS = create("zombie_servants");
        public static final TagKey<EntityType<?>> SKELETON_SERVANTS = create("skeleton_servants");

        private static TagKey<EntityType<?>> create(String name) {
            return TagKey.m_203882_(ForgeRegistries.ENTITY_TYPES.getRegistryKey(), Goety.location(name));
        }
    }
}
