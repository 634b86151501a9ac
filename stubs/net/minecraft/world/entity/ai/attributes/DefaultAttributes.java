// Stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        // Only the player is registered at start, unlike Minecraft's table of vanilla entities.
        SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
    }

    public static synchronized void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    public static synchronized AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        return SUPPLIERS.get(type);
    }

    public static synchronized boolean m_22301_(EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }
}
