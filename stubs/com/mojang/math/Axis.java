// Stand-in for Minecraft (Mojang library)'s com.mojang.math.Axis, written from this mod's callers: called members only.
package com.mojang.math;

public class Axis {
}
