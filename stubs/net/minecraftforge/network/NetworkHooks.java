// Stand-in for Forge's net.minecraftforge.network.NetworkHooks, written from this mod's callers: called members only.
package net.minecraftforge.network;

public class NetworkHooks {
}
