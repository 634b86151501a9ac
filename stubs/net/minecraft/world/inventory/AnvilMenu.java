// Stand-in for Minecraft's AnvilMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

// Abstract here: the mod's anvil supplies all of the result, cost and take logic.
public abstract class AnvilMenu extends ItemCombinerMenu {
    private int cost;

    public AnvilMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(null, containerId, inventory, access);
    }

    public abstract boolean m_39020_(String name);

    public int m_39028_() {
        return cost;
    }

    public void setMaximumCost(int value) {
        cost = value;
    }
}
