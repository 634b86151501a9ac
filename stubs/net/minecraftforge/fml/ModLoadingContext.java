// Stand-in for Forge's net.minecraftforge.fml.ModLoadingContext, written from this mod's callers: called members only.
package net.minecraftforge.fml;

public class ModLoadingContext {
}
