// Stand-in for Minecraft's net.minecraft.world.item.Tier, written from this mod's callers: called members only.
package net.minecraft.world.item;

public interface Tier {
}
