// Stand-in for Alex's Caves' RidingMeterMount.
package com.github.alexmodguy.alexscaves.server.entity.util;

public interface RidingMeterMount {
    default boolean hasRidingMeter() {
        return false;
    }

    default float getMeterAmount() {
        return 0.0F;
    }
}
