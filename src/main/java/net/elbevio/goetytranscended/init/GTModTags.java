/*
 * Declares tag keys in this mod's namespace for blocks, entity types and biomes. Each nested class
 * builds its keys in static final fields. GTModTags.init calls the empty init of each class only
 * to load it, which runs those field initializers. Block keys come from BlockTags.create, while
 * entity-type and biome keys pair a Forge registry key with the location.
 */
package net.elbevio.goetytranscended.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.elbevio.goetytranscended.GoetyTranscended;

public class GTModTags {

    /**
     * Java lets the outer class call the private nested init methods, and the first call starts
     * each class's static initialization.
     */
    public static void init() {
        Blocks.init();
        EntityTypes.init();
        Biomes.init();
    }

    public static class Blocks {
        private static void init() {}

        public static final TagKey<Block> PROFANED_ANVILS = tag("profaned_anvils");

        /**
         * Prefixes the bare name with this mod's namespace through GoetyTranscended.location.
         */
        private static TagKey<Block> tag(String name) {
            return BlockTags.create(GoetyTranscended.location(name));
        }
    }


    public static class EntityTypes {
        private static void init() {}

        public static final TagKey<EntityType<?>> CHICKENS = tag("chickens");
        public static final TagKey<EntityType<?>> DOLPHINS = tag("dolphins");
        public static final TagKey<EntityType<?>> HORSES = tag("horses");
        public static final TagKey<EntityType<?>> RABBITS = tag("rabbits");
        public static final TagKey<EntityType<?>> SHROOMS = tag("shrooms");
        public static final TagKey<EntityType<?>> TURTLES = tag("turtles");

        private static TagKey<EntityType<?>> tag(String name) {
            return create(GoetyTranscended.location(name));
        }

        @SuppressWarnings("deprecation")
        private static TagKey<EntityType<?>> create(ResourceLocation location) {
            // The key belongs to the entity-type registry, so it can only tag entity types.
            return TagKey.m_203882_(ForgeRegistries.ENTITY_TYPES.getRegistryKey(), location);
        }
    }

    public static class Biomes {
        private static void init() {}

        public static final TagKey<Biome> CANDY_CONJURIST_SPAWNS = tag("candy_conjurist_spawns");

        private static TagKey<Biome> tag(String name) {
            return create(GoetyTranscended.location(name));
        }

        @SuppressWarnings("deprecation")
        private static TagKey<Biome> create(ResourceLocation location) {
            // Same construction as the entity-type keys, but bound to the biome registry.
            return TagKey.m_203882_(ForgeRegistries.BIOMES.getRegistryKey(), location);
        }
    }
}
