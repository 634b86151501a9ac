// Stand-in for Minecraft's net.minecraft.world.entity.HumanoidArm, written from this mod's callers: called members only.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT,
    RIGHT;

    public HumanoidArm m_20828_() {
        return this == LEFT ? RIGHT : LEFT;
    }
}
