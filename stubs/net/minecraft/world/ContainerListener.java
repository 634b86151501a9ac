// Stand-in for Minecraft's net.minecraft.world.ContainerListener, written from this mod's callers: called members only.
package net.minecraft.world;

@FunctionalInterface
public interface ContainerListener {
    /** containerChanged */
    void m_5757_(Container container);
}
