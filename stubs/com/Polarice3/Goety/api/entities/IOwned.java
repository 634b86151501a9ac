// Stand-in for Goety's com.Polarice3.Goety.api.entities.IOwned, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.entities;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

/** An entity that has a true owner (a player, or another mob such as a necromancer). */
public interface IOwned {
    @Nullable
    LivingEntity getTrueOwner();

    void setTrueOwner(@Nullable LivingEntity owner);
}
