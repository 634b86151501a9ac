// Stand-in for Goety's ModDamageSource.
package com.Polarice3.Goety.utils;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ModDamageSource {
    public static DamageSource sword(LivingEntity attacker, @Nullable LivingEntity indirect) {
        return attacker.m_269291_().m_269333_(attacker);
    }

    public static DamageSource noKnockbackDamageSource(Level level, ResourceKey<DamageType> type, Entity source, @Nullable Entity indirect) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), source, indirect, null);
    }
}
