// Stand-in for Minecraft's Pose.
package net.minecraft.world.entity;

// Entities here always stand.
public enum Pose {
    STANDING
}
