// Stand-in for Goety's SpellType.
package com.Polarice3.Goety.api.magic;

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
