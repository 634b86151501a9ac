// Stand-in for Goety's com.Polarice3.Goety.utils.SoundUtil, written from this mod's callers: called members only.
package com.Polarice3.Goety.utils;

public class SoundUtil {
}
