// Stand-in for Alex's Caves' ACAdvancementTriggerRegistry.
package com.github.alexmodguy.alexscaves.server.misc;

import com.github.alexmodguy.alexscaves.AlexsCaves;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public final class ACAdvancementTriggerRegistry {
    public static final Trigger DINOSAURS_MINECART = new Trigger("dinosaurs_minecart");

    private ACAdvancementTriggerRegistry() {
    }

    public static final class Trigger {
        private final ResourceLocation id;
        private final Set<UUID> triggered = Collections.synchronizedSet(new LinkedHashSet<>());

        public Trigger(String name) {
            this.id = new ResourceLocation(AlexsCaves.MODID, name);
        }

        public ResourceLocation getId() {
            return this.id;
        }

        public void triggerForEntity(Entity entity) {
            if (entity instanceof Player) {
                this.triggered.add(entity.m_20148_());
            }
        }

        public boolean isTriggeredFor(Entity entity) {
            return this.triggered.contains(entity.m_20148_());
        }
    }
}
