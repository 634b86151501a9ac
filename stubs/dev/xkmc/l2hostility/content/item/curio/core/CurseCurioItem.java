// Stand-in for L2 Hostility's dev.xkmc.l2hostility.content.item.curio.core.CurseCurioItem, written from this mod's callers: called members only.
package dev.xkmc.l2hostility.content.item.curio.core;

public class CurseCurioItem {
}
