// Stand-in for Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    // Item -> tick at which its cooldown ends.
    private final Map<Item, Integer> cooldowns = new HashMap<>();
    private int tickCount;

    public boolean isOnCooldown(Item item) {
        return cooldowns.containsKey(item);
    }

    public void tick() {
        tickCount++;
        cooldowns.values().removeIf(end -> end <= tickCount);
    }

    public void addCooldown(Item item, int ticks) {
        if (ticks > 0) {
            cooldowns.put(item, tickCount + ticks);
        }
    }

    public void removeCooldown(Item item) {
        cooldowns.remove(item);
    }
}
