// Stand-in for Enigmatic Legacy's com.aizistral.enigmaticlegacy.items.CursedRing, written from this mod's callers: called members only.
package com.aizistral.enigmaticlegacy.items;

public class CursedRing {
}
