// Stand-in for Minecraft's net.minecraft.network.FriendlyByteBuf, written from this mod's callers: called members only.
package net.minecraft.network;

public class FriendlyByteBuf {
}
