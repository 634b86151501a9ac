// Stand-in for Goety's com.Polarice3.Goety.common.effects.GoetyEffects, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.effects;

public class GoetyEffects {
}
