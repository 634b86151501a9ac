// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.server.entity.living.TremorzillaEntity, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.entity.living;

public class TremorzillaEntity {
}
