// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart, written from this mod's callers: called members only.
package net.minecraft.client.model.geom;

public class ModelPart {
}
