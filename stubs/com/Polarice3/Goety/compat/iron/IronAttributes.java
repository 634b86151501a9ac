// Stand-in for Goety's com.Polarice3.Goety.compat.iron.IronAttributes, written from this mod's callers: called members only.
package com.Polarice3.Goety.compat.iron;

public class IronAttributes {
}
