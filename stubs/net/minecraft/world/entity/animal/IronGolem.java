// Stand-in for Minecraft's net.minecraft.world.entity.animal.IronGolem, written from this mod's callers: called members only.
package net.minecraft.world.entity.animal;

public class IronGolem {
}
