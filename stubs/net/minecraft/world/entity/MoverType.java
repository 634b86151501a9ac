// Stand-in for Minecraft's net.minecraft.world.entity.MoverType, written from this mod's callers: called members only.
package net.minecraft.world.entity;

public enum MoverType {
    SELF,
    PLAYER,
    PISTON,
    SHULKER_BOX,
    SHULKER
}
