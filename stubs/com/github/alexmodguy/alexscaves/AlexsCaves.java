// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.AlexsCaves, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves;

public class AlexsCaves {
}
