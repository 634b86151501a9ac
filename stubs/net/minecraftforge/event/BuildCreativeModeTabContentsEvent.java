// Stand-in for Forge's net.minecraftforge.event.BuildCreativeModeTabContentsEvent, written from this mod's callers: called members only.
package net.minecraftforge.event;

public class BuildCreativeModeTabContentsEvent {
}
