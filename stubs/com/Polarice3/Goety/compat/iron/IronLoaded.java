// Stand-in for Goety's com.Polarice3.Goety.compat.iron.IronLoaded, written from this mod's callers: called members only.
package com.Polarice3.Goety.compat.iron;

public class IronLoaded {
}
