// Stand-in for Minecraft's net.minecraft.network.protocol.Packet, written from this mod's callers: called members only.
package net.minecraft.network.protocol;

// A message for a listener of type T; nothing travels over a wire here.
public interface Packet<T> {
}
