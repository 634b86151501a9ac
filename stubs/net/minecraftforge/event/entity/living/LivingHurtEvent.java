// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingHurtEvent, written from this mod's callers: called members only.
package net.minecraftforge.event.entity.living;

public class LivingHurtEvent {
}
