// Stand-in for Goety's com.Polarice3.Goety.common.items.magic.FocusBag, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.items.magic;

public class FocusBag {
}
