// Stand-in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;

// Walking is not animated here, so nothing is kept.
public class WalkAnimationState {
    public void m_267566_(float targetSpeed, float factor) {
    }
}
