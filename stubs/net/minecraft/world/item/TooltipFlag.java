// Stand-in for Minecraft's net.minecraft.world.item.TooltipFlag, written from this mod's callers: called members only.
package net.minecraft.world.item;

@FunctionalInterface
public interface TooltipFlag {
    /** isAdvanced */
    boolean m_7050_();
}
