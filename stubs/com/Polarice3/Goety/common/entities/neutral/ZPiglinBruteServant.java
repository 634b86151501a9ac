// Stand-in for Goety's com.Polarice3.Goety.common.entities.neutral.ZPiglinBruteServant, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.neutral;

public class ZPiglinBruteServant {
}
