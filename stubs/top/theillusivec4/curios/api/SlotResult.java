// Stand-in for Curios API's top.theillusivec4.curios.api.SlotResult, written from this mod's callers: called members only.
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

/** A worn curio stack together with the slot it sits in. */
public record SlotResult(SlotContext slotContext, ItemStack stack) {
}
