// Stand-in for Goety's com.Polarice3.Goety.init.ModAttributes, written from this mod's callers: called members only.
package com.Polarice3.Goety.init;

public class ModAttributes {
}
