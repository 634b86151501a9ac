// Stand-in for Goety's com.Polarice3.Goety.api.magic.SpellType, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.magic;

public class SpellType {
}
