// Stand-in for Forge's net.minecraftforge.entity.PartEntity, written from this mod's callers: called members only.
package net.minecraftforge.entity;

public class PartEntity<T> {
}
