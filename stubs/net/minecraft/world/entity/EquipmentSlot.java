// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlot, written from this mod's callers: called members only.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    ;
    public enum Type {
    ;
    }
}
