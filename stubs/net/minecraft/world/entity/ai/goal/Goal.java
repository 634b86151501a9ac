// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal, written from this mod's callers: called members only.
package net.minecraft.world.entity.ai.goal;

public class Goal {
    public enum Flag {
    ;
    }
}
