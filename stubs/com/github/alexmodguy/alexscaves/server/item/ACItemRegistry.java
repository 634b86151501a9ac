// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.server.item.ACItemRegistry, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.item;

public class ACItemRegistry {
}
