// Stand-in for Enigmatic Legacy's com.aizistral.enigmaticlegacy.helpers.ItemLoreHelper, written from this mod's callers: called members only.
package com.aizistral.enigmaticlegacy.helpers;

public class ItemLoreHelper {
}
