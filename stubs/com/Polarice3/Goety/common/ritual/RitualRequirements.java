// Stand-in for Goety's com.Polarice3.Goety.common.ritual.RitualRequirements, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.ritual;

public class RitualRequirements {
}
