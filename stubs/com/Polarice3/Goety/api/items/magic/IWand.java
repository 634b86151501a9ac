// Stand-in for Goety's com.Polarice3.Goety.api.items.magic.IWand, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.items.magic;

public class IWand {
}
