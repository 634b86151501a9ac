// Stand-in for Minecraft's net.minecraft.world.item.UseAnim, written from this mod's callers: called members only.
package net.minecraft.world.item;

public enum UseAnim {
    ;
}
