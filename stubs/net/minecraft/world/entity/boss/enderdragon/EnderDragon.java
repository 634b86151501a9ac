// Stand-in for Minecraft's net.minecraft.world.entity.boss.enderdragon.EnderDragon, written from this mod's callers: called members only.
package net.minecraft.world.entity.boss.enderdragon;

public class EnderDragon {
}
