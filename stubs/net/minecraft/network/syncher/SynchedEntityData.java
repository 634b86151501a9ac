// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData, written from this mod's callers: called members only.
package net.minecraft.network.syncher;

public class SynchedEntityData {
}
