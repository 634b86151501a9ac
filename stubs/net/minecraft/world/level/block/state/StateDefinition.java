// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateDefinition, written from this mod's callers: called members only.
package net.minecraft.world.level.block.state;

public class StateDefinition {
    public static class Builder<T, U> {
    }
}
