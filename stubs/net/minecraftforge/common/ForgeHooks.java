// Stand-in for Forge's ForgeHooks.
package net.minecraftforge.common;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;

public class ForgeHooks {
    // No AnvilUpdateEvent listener here, so the menu goes on with its own result.
    public static boolean onAnvilChange(AnvilMenu container, ItemStack left, ItemStack right, Container outputSlot, String name,
            int baseCost, Player player) {
        return true;
    }

    // Vanilla's break chance, as no AnvilRepairEvent listener changes it.
    public static float onAnvilRepair(Player player, ItemStack output, ItemStack left, ItemStack right) {
        return 0.12F;
    }
}
