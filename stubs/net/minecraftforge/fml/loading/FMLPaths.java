// Stand-in for Forge's net.minecraftforge.fml.loading.FMLPaths, written from this mod's callers: called members only.
package net.minecraftforge.fml.loading;

public class FMLPaths {
}
