// Stand-in for Alex's Caves' RidingMeterMount.
package com.github.alexmodguy.alexscaves.server.entity.util;

public interface RidingMeterMount {
}
