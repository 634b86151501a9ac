// Stand-in for Forge's net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext, written from this mod's callers: called members only.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}
