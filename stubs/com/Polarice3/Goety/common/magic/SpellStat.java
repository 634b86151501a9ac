// Stand-in for Goety's com.Polarice3.Goety.common.magic.SpellStat, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.magic;

public class SpellStat {
}
