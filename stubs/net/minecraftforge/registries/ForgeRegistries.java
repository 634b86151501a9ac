// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = registry("block");
    public static final IForgeRegistry<Item> ITEMS = registry("item");
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = registry("enchantment");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = registry("mob_effect");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = registry("sound_event");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = registry("entity_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = registry("block_entity_type");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = registry("particle_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = registry("menu");
    public static final IForgeRegistry<Attribute> ATTRIBUTES = registry("attribute");
    public static final IForgeRegistry<Biome> BIOMES = registry("worldgen/biome");

    private static <V> IForgeRegistry<V> registry(String name) {
        ResourceKey<Registry<V>> key = ResourceKey.m_135788_(new ResourceLocation(name));
        return RegistryManager.getRegistry(key);
    }
}
