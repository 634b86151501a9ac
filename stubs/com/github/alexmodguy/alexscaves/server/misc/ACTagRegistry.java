// Stand-in for Alex's Caves' com.github.alexmodguy.alexscaves.server.misc.ACTagRegistry, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.misc;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public final class ACTagRegistry {
    /** Entity types that take less harm from radiation (members come from data/alexscaves/tags/...). */
    public static final TagKey<EntityType<?>> RESISTS_RADIATION =
            TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(AlexsCaves.MODID, "resists_radiation"));

    private ACTagRegistry() {
    }
}
