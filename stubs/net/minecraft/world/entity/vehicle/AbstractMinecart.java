// Stand-in for Minecraft's net.minecraft.world.entity.vehicle.AbstractMinecart, written from this mod's callers: called members only.
package net.minecraft.world.entity.vehicle;

public class AbstractMinecart {
}
