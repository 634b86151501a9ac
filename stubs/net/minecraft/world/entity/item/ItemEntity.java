// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity, written from this mod's callers: called members only.
package net.minecraft.world.entity.item;

public class ItemEntity {
}
