// Stand-in for Minecraft's net.minecraft.world.item.Item, written from this mod's callers: called members only.
package net.minecraft.world.item;

public class Item {
    public static class Properties {
    }
}
