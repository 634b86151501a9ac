// Stand-in for Alex's Caves' com.github.alexmodguy.alexscaves.server.entity.util.RidingMeterMount, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.entity.util;

/** A mount that can show a meter (e.g. charge) to its rider. */
public interface RidingMeterMount {

    default boolean hasRidingMeter() {
        return false;
    }

    default float getMeterAmount() {
        return 0.0F;
    }
}
