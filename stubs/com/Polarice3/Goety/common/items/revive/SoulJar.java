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
    public static final String SUMMON_TAG = "Summon";

    public SoulJar() {
        super(new Item.Properties().m_41487_(1));
    }

    public static void setOwnerName(@Nullable LivingEntity owner, ItemStack stack) {
        if (owner != null) {
            CompoundTag tag = stack.m_41784_();
            tag.m_128359_("OwnerName", owner.m_7755_().getString());
            tag.m_128362_("Owner", owner.m_20148_());
        }
    }

    public static void setSummon(LivingEntity summon, ItemStack stack) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(summon.m_6095_());
        if (id == null) {
            return;
        }
        CompoundTag data = new CompoundTag();
        summon.m_20240_(data);
        CompoundTag summonTag = new CompoundTag();
        summonTag.m_128359_("id", id.toString());
        summonTag.m_128365_("Data", data);
        stack.m_41784_().m_128365_(SUMMON_TAG, summonTag);
    }

    @Nullable
    public static LivingEntity getSummon(ItemStack stack, Level level) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(SUMMON_TAG)) {
            return null;
        }
        CompoundTag summonTag = tag.m_128469_(SUMMON_TAG);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(summonTag.m_128461_("id")));
        if (type == null) {
            return null;
        }
        Entity entity = type.m_20615_(level);
        if (!(entity instanceof LivingEntity living)) {
            return null;
        }
        living.m_20258_(summonTag.m_128469_("Data"));
        return living;
    }

    @Nullable
    public static LivingEntity getNecromancer(ItemStack stack, Level level) {
        LivingEntity summon = getSummon(stack, level);
        return summon instanceof AbstractNecromancer ? summon : null;
    }

    public static boolean isWither(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_("Wither");
    }
}
