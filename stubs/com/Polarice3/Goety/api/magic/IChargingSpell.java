// Stand-in for Goety's com.Polarice3.Goety.api.magic.IChargingSpell, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.magic;

public class IChargingSpell {
}
