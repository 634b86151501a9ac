// Stand-in for Goety's com.Polarice3.Goety.common.magic.spells.geomancy.MinistrousSpell, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.magic.spells.geomancy;

public class MinistrousSpell {
}
