// Stand-in for Forge's net.minecraftforge.common.capabilities.ForgeCapabilities, written from this mod's callers: called members only.
package net.minecraftforge.common.capabilities;

public class ForgeCapabilities {
}
