// Stand-in for L2 Hostility's dev.xkmc.l2hostility.content.logic.TraitEffectCache, written from this mod's callers: called members only.
package dev.xkmc.l2hostility.content.logic;

public class TraitEffectCache {
}
