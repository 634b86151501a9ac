// Stand-in for Goety's com.Polarice3.Goety.api.items.ISoulRepair, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.items;

/**
 * Marks items that mend themselves with their holder's soul energy (see SEHelper#onPlayerTick).
 */
public interface ISoulRepair {
}
