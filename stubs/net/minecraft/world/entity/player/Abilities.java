// Stand-in for Minecraft's net.minecraft.world.entity.player.Abilities, written from this mod's callers: called members only.
package net.minecraft.world.entity.player;

public class Abilities {
    // invulnerable: the player takes no damage (creative)
    public boolean f_35934_;
    // instabuild: creative building, items are not used up
    public boolean f_35937_;
}
