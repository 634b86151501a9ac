// Stand-in for Goety Cataclysm's com.Polarice3.goety_cataclysm.common.entities.ally.LLibrarySummon, written from this mod's callers: called members only.
package com.Polarice3.goety_cataclysm.common.entities.ally;

public class LLibrarySummon {
}
