// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(List<ItemStack> entries) {
        this.entries = entries;
    }

    @Override
    public void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        // The visibility is ignored here; Forge stores it with each entry.
        entries.add(stack);
    }
}
