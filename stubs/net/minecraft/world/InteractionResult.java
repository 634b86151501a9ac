// Stand-in for Minecraft's net.minecraft.world.InteractionResult, written from this mod's callers: called members only.
package net.minecraft.world;

public enum InteractionResult {
    ;
}
