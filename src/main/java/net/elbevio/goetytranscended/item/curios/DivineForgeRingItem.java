/*
 * Turns a Goety ring into a six-slot equipment store. Sneak-using it on the server opens
 * DivineForgeMenu over the held stack, and the static helpers read and write each slot as an item
 * compound under DivineForgeItems in the ring's tag. equipServant walks the slots in index order
 * and copies each stored stack onto a mob, skipping slots the servant may not fill. The SLOT_
 * constants index both SLOT_KEYS and SLOT_EQUIPMENT, so all three must stay in the same order.
 */
package net.elbevio.goetytranscended.item.curios;

import com.Polarice3.Goety.api.entities.ally.IServant;
import com.Polarice3.Goety.common.items.curios.RingItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.elbevio.goetytranscended.client.inventory.container.DivineForgeMenu;

import top.theillusivec4.curios.api.SlotContext;

public class DivineForgeRingItem extends RingItem {
    public static final int SLOT_HELMET = 0;
    public static final int SLOT_CHESTPLATE = 1;
    public static final int SLOT_LEGGINGS = 2;
    public static final int SLOT_BOOTS = 3;
    public static final int SLOT_MAINHAND = 4;
    public static final int SLOT_OFFHAND = 5;
    /**
     * Bounds every index check below, so it must equal the length of SLOT_KEYS and SLOT_EQUIPMENT.
     */
    public static final int SLOT_COUNT = 6;

    private static final String ITEMS_KEY = "DivineForgeItems";

    private static final String[] SLOT_KEYS = {"helmet", "chestplate", "leggings", "boots", "mainhand", "offhand"};

    private static final EquipmentSlot[] SLOT_EQUIPMENT = {
            EquipmentSlot.HEAD,
            EquipmentSlot.CHEST,
            EquipmentSlot.LEGS,
            EquipmentSlot.FEET,
            EquipmentSlot.MAINHAND,
            EquipmentSlot.OFFHAND
    };

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        // Refusing equip-from-use while m_6144_ is true leaves the use action to open the forge
        // menu instead of putting the ring on.
        if (slotContext.entity() instanceof Player player && player.m_6144_()) {
            return false;
        }
        return super.canEquipFromUse(slotContext, stack);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!player.m_6144_()) {
            return super.m_7203_(level, player, hand);
        }
        // The menu is opened only for a ServerPlayer, and the stack is also written into the
        // buffer so the client can build its DivineForgeMenu from the same ring. Both sides return
        // m_19096_ with the stack.
        if (player instanceof ServerPlayer serverPlayer) {
            NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return Component.m_237115_("container.goetytranscended.divine_forge");
                }

                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player pPlayer) {
                    return new DivineForgeMenu(id, inventory, stack);
                }
            }, buffer -> buffer.writeItemStack(stack, false));
        }
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("info.goetytranscended.ring_of_the_divine_forge")
                .m_130940_(ChatFormatting.DARK_PURPLE));
        tooltip.add(Component.m_237115_("info.goetytranscended.ring_of_the_divine_forge.use")
                .m_130940_(ChatFormatting.BLUE));
    }

    public static ItemStack getStoredItem(ItemStack ring, int slot) {
        if (slot < 0 || slot >= SLOT_COUNT) {
            return ItemStack.f_41583_;
        }
        CompoundTag root = ring.m_41783_();
        // A ring that was never written to has no tag, so every slot reads as f_41583_ and no tag
        // is created.
        if (root == null || !root.m_128441_(ITEMS_KEY)) {
            return ItemStack.f_41583_;
        }
        CompoundTag items = root.m_128469_(ITEMS_KEY);
        return ItemStack.m_41712_(items.m_128469_(SLOT_KEYS[slot]));
    }

    public static void setStoredItem(ItemStack ring, int slot, ItemStack item) {
        if (slot < 0 || slot >= SLOT_COUNT) {
            return;
        }
        CompoundTag root = ring.m_41784_();
        CompoundTag items = root.m_128469_(ITEMS_KEY);
        // m_128469_ hands back a detached empty compound when the key is absent, so putting it
        // back is what attaches a first-time slot map to the ring.
        root.m_128365_(ITEMS_KEY, items);
        CompoundTag stackTag = new CompoundTag();
        // An empty item is stored as an empty compound, which clears the slot but keeps its key.
        if (!item.m_41619_()) {
            item.m_41739_(stackTag);
        }
        items.m_128365_(SLOT_KEYS[slot], stackTag);
    }

    public static EquipmentSlot equipmentSlot(int slot) {
        return slot >= 0 && slot < SLOT_COUNT ? SLOT_EQUIPMENT[slot] : null;
    }

    public static void equipServant(Mob mob, IServant servant, ItemStack ring) {
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            ItemStack stored = getStoredItem(ring, slot);
            // Empty slots leave whatever the mob already has in that slot untouched.
            if (stored.m_41619_()) {
                continue;
            }
            EquipmentSlot equipmentSlot = equipmentSlot(slot);
            if (equipmentSlot == null) {
                continue;
            }
            // Armor slots require canWearArmorSlot and the two hands require canHaveWeapon; a
            // refused slot is skipped without affecting the others.
            if (equipmentSlot.m_20743_() == EquipmentSlot.Type.ARMOR
                    && !servant.canWearArmorSlot(equipmentSlot)) {
                continue;
            }
            if ((equipmentSlot == EquipmentSlot.MAINHAND || equipmentSlot == EquipmentSlot.OFFHAND)
                    && !servant.canHaveWeapon()) {
                continue;
            }
            mob.m_8061_(equipmentSlot, stored.m_41777_());
            mob.m_21409_(equipmentSlot, 0.0F);
        }
    }
}
