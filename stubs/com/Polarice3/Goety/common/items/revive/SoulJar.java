// Stand-in for Goety's com.Polarice3.Goety.common.items.revive.SoulJar, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.items.revive;

public class SoulJar {
}
