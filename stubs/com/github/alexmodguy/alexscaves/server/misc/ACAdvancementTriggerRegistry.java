// Stand-in for Alex's Caves' ACAdvancementTriggerRegistry.
package com.github.alexmodguy.alexscaves.server.misc;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public final class ACAdvancementTriggerRegistry {
    public static final Trigger DINOSAURS_MINECART = new Trigger();

    // Remembers which players it fired for.
    public static final class Trigger {
        private final Set<UUID> triggered = Collections.synchronizedSet(new HashSet<>());

        /**
         * Grants nothing here, while Alex's Caves' trigger awards the advancement through the
         * criterion system.
         */
        public void triggerForEntity(Entity entity) {
            if (entity instanceof Player) {
                this.triggered.add(entity.m_20148_());
            }
        }
    }
}
