// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.BlockStateProperties, written from this mod's callers: called members only.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
}
