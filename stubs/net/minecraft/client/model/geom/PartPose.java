// Stand-in for Minecraft's net.minecraft.client.model.geom.PartPose, written from this mod's callers: called members only.
package net.minecraft.client.model.geom;

public class PartPose {
}
