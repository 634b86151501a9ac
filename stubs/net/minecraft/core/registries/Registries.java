// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final ResourceKey<Registry<net.minecraft.world.level.block.Block>> f_256747_ = ResourceKey.m_135788_(new ResourceLocation("block"));

    public static final ResourceKey<Registry<net.minecraft.world.entity.EntityType<?>>> f_256939_ = ResourceKey.m_135788_(new ResourceLocation("entity_type"));

    public static final ResourceKey<Registry<DamageType>> f_268580_ = ResourceKey.m_135788_(new ResourceLocation("damage_type"));

    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab"));
}
