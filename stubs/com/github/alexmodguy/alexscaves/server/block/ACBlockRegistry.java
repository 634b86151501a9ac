// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.server.block.ACBlockRegistry, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.block;

public class ACBlockRegistry {
}
