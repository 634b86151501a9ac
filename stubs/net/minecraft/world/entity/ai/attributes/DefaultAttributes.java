// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.DefaultAttributes, written from this mod's callers: called members only.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Attribute sets by entity type. The launcher (Forge's part) fills it from the maps given in
 * EntityAttributeCreationEvent and EntityAttributeModificationEvent through {@link #put}; a living
 * entity's constructor reads it (a type with no entry gets the plain living set).
 */
public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        // The game's own sets; the player's is the one the mod's attribute modification adds to.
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
