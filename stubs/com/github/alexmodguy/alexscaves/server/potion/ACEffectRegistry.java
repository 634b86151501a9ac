// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.potion;

public class ACEffectRegistry {
}
