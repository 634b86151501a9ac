// Stand-in for Goety's com.Polarice3.Goety.api.magic.SpellType, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.magic;

/** The school a spell belongs to; each school has its own potency attribute (see WandUtil). */
public enum SpellType {
    NONE,
    NECROMANCY,
    NETHER,
    FROST,
    STORM,
    GEOMANCY,
    WILD,
    ABYSS,
    VOID,
    WIND
}
