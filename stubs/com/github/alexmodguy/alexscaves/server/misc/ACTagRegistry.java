// Stand-in for Alex's Caves' ACTagRegistry.
package com.github.alexmodguy.alexscaves.server.misc;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public final class ACTagRegistry {
    public static final TagKey<EntityType<?>> RESISTS_RADIATION =
            TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(AlexsCaves.MODID, "resists_radiation"));
}
