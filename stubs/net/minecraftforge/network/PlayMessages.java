// Stand-in for Forge's net.minecraftforge.network.PlayMessages, written from this mod's callers: called members only.
package net.minecraftforge.network;

public class PlayMessages {
    public static class SpawnEntity {
    }
}
