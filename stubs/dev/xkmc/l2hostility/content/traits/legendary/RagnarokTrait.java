// Stand-in for L2 Hostility's dev.xkmc.l2hostility.content.traits.legendary.RagnarokTrait, written from this mod's callers: called members only.
package dev.xkmc.l2hostility.content.traits.legendary;

public class RagnarokTrait {
}
