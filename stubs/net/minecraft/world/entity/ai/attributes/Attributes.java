// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes, written from this mod's callers: called members only.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
}
