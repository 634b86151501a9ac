// Stand-in for Forge's net.minecraftforge.network.PacketDistributor, written from this mod's callers: called members only.
package net.minecraftforge.network;

public class PacketDistributor {
}
