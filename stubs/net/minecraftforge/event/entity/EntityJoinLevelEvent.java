// Stand-in for Forge's net.minecraftforge.event.entity.EntityJoinLevelEvent, written from this mod's callers: called members only.
package net.minecraftforge.event.entity;

public class EntityJoinLevelEvent {
}
