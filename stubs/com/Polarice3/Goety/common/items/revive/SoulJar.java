// Stand-in for Goety's SoulJar.
package com.Polarice3.Goety.common.items.revive;

import com.Polarice3.Goety.common.entities.neutral.AbstractNecromancer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulJar extends Item {
    public SoulJar() {
        super(new Item.Properties().m_41487_(1));
    }

    public static void setOwnerName(@Nullable LivingEntity owner, ItemStack stack) {
        if (owner != null) {
            stack.m_41784_().m_128359_("OwnerName", owner.m_7755_().getString());
        }
    }

    // The summon is saved with its entity type id under "Summon".
    public static void setSummon(LivingEntity summon, ItemStack stack) {
        CompoundTag data = new CompoundTag();
        summon.m_20240_(data);
        data.m_128359_("id", ForgeRegistries.ENTITY_TYPES.getKey(summon.m_6095_()).toString());
        stack.m_41784_().m_128365_("Summon", data);
    }

    @Nullable
    public static LivingEntity getSummon(ItemStack stack, Level level) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_("Summon")) {
            return null;
        }
        CompoundTag data = tag.m_128469_("Summon");
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(data.m_128461_("id")));
        if (type == null || !(type.m_20615_(level) instanceof LivingEntity living)) {
            return null;
        }
        living.m_20258_(data);
        return living;
    }

    @Nullable
    public static LivingEntity getNecromancer(ItemStack stack, Level level) {
        return getSummon(stack, level) instanceof AbstractNecromancer necromancer ? necromancer : null;
    }

    public static boolean isWither(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_("Wither");
    }
}
