// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.BooleanProperty, written from this mod's callers: called members only.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty {
}
