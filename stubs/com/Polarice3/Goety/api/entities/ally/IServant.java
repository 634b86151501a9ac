// Stand-in for Goety's com.Polarice3.Goety.api.entities.ally.IServant, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.entities.ally;

import com.Polarice3.Goety.api.entities.IOwned;

import net.minecraft.world.entity.EquipmentSlot;

/** An owned mob that serves its owner; servants may be handed gear. */
public interface IServant extends IOwned {
    default boolean canHaveWeapon() {
        return true;
    }

    default boolean canWearArmorSlot(EquipmentSlot slot) {
        return true;
    }
}
