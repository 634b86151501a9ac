// Stand-in for Goety's com.Polarice3.Goety.api.magic.IBreathingSpell, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.magic;

public class IBreathingSpell {
}
