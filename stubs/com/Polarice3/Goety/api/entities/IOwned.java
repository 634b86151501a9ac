// Stand-in for Goety's IOwned.
package com.Polarice3.Goety.api.entities;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

public interface IOwned {
    @Nullable
    LivingEntity getTrueOwner();

    void setTrueOwner(@Nullable LivingEntity owner);
}
