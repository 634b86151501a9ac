// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.server.entity.ACEntityRegistry, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.entity;

public class ACEntityRegistry {
}
