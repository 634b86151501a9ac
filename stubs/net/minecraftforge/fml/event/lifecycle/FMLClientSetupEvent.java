// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent, written from this mod's callers: called members only.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
