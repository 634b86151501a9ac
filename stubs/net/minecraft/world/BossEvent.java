// Stand-in for Minecraft's net.minecraft.world.BossEvent, written from this mod's callers: called members only.
package net.minecraft.world;

public class BossEvent {
    public enum BossBarColor {
    ;
    }
}
