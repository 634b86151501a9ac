// Stand-in for Goety's IServant.
package com.Polarice3.Goety.api.entities.ally;

import com.Polarice3.Goety.api.entities.IOwned;

import net.minecraft.world.entity.EquipmentSlot;

public interface IServant extends IOwned {
    default boolean canHaveWeapon() {
        return true;
    }

    default boolean canWearArmorSlot(EquipmentSlot slot) {
        return true;
    }
}
