// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.server.misc.ACMath, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.misc;

public class ACMath {
}
