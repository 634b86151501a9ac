// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.server.entity.item.SpinningPeppermintEntity, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.entity.item;

public class SpinningPeppermintEntity {
}
