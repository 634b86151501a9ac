// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.PartDefinition, written from this mod's callers: called members only.
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
}
