// Stand-in for L2 Hostility's dev.xkmc.l2hostility.content.traits.common.ReflectTrait, written from this mod's callers: called members only.
package dev.xkmc.l2hostility.content.traits.common;

public class ReflectTrait {
}
