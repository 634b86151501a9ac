// Stand-in for Forge's net.minecraftforge.event.entity.EntityAttributeCreationEvent, written from this mod's callers: called members only.
package net.minecraftforge.event.entity;

public class EntityAttributeCreationEvent {
}
