// Stand-in for Forge's ForgeHooks.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeHooks {
    public static boolean onAnvilChange(AnvilMenu container, ItemStack left, ItemStack right, Container outputSlot, String name,
            int baseCost, Player player) {
        return true;
    }

    public static float onAnvilRepair(Player player, ItemStack output, ItemStack left, ItemStack right) {
        return 0.12F;
    }

    public static void modifyAttributes(IEventBus modBus) {
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new LinkedHashMap<>();
        modBus.post(new EntityAttributeCreationEvent(created));
        created.forEach(DefaultAttributes::put);
        Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> added = new HashMap<>();
        modBus.post(new EntityAttributeModificationEvent(added));
        added.forEach((type, additions) -> {
            AttributeSupplier existing = DefaultAttributes.m_22297_(type);
            AttributeSupplier.Builder builder = existing != null ? new AttributeSupplier.Builder(existing) : new AttributeSupplier.Builder();
            DefaultAttributes.put(type, builder.combine(additions).m_22265_());
        });
    }
}
