// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.server.entity.util.RidingMeterMount, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.entity.util;

public interface RidingMeterMount {
}
