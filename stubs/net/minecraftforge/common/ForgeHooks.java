// Stand-in for Forge's net.minecraftforge.common.ForgeHooks, written from this mod's callers: called members only.
package net.minecraftforge.common;

public class ForgeHooks {
}
