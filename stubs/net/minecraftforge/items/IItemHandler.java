// Stand-in for Forge's net.minecraftforge.items.IItemHandler, written from this mod's callers: called members only.
package net.minecraftforge.items;

public interface IItemHandler {
}
