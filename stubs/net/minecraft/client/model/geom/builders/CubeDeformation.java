// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation, written from this mod's callers: called members only.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
}
