// Stand-in for Goety's com.Polarice3.Goety.Goety, written from this mod's callers: called members only.
package com.Polarice3.Goety;

public class Goety {
}
