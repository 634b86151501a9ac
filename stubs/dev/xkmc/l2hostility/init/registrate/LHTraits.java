// Stand-in for L2 Hostility's dev.xkmc.l2hostility.init.registrate.LHTraits, written from this mod's callers: called members only.
package dev.xkmc.l2hostility.init.registrate;

public class LHTraits {
}
