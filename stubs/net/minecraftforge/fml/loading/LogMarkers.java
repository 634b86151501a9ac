// Stand-in for Forge's net.minecraftforge.fml.loading.LogMarkers, written from this mod's callers: called members only.
package net.minecraftforge.fml.loading;

public class LogMarkers {
}
