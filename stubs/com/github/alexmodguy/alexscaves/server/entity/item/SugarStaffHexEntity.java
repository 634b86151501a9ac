// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.server.entity.item.SugarStaffHexEntity, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.entity.item;

public class SugarStaffHexEntity {
}
