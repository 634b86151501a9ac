// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    // Slots 0-35 main (0-8 hotbar), 36-39 armor, 40 offhand; the three lists are views of it.
    private final List<ItemStack> items = Arrays.asList(new ItemStack[41]);
    public final List<ItemStack> f_35974_ = items.subList(0, 36);
    public final List<ItemStack> f_35975_ = items.subList(36, 40);
    public final List<ItemStack> f_35976_ = items.subList(40, 41);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
        this.m_6211_();
    }

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    // Tops up matching main-inventory stacks, then fills empty main slots; true when all of it fit.
    public boolean m_36054_(ItemStack stack) {
        // Minecraft's inventory tries the selected hotbar slot and the offhand before other slots.
        // This stub merges only into main slots, in index order.
        for (ItemStack here : f_35974_) {
            if (!here.m_41619_() && ItemStack.m_150942_(here, stack)) {
                int move = Math.min(stack.m_41613_(), Math.min(here.m_41741_(), m_6893_()) - here.m_41613_());
                if (move > 0) {
                    here.m_41769_(move);
                    stack.m_41774_(move);
                }
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
            }
        }
        return stack.m_41619_();
    }

    public void m_150079_(ItemStack stack) {
        if (!m_36054_(stack)) {
            f_35978_.m_7197_(stack, false, false);
        }
    }

    public Component m_5446_() {
        return Component.m_237115_("container.inventory");
    }

    public void m_36068_() {
        for (int i = 0; i < items.size(); i++) {
            ItemStack stack = items.get(i);
            if (!stack.m_41619_()) {
                int index = i < 36 ? i : i < 40 ? i - 36 : 0;
                stack.m_41666_(f_35978_.m_9236_(), f_35978_, index, f_35977_ == index);
            }
        }
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        if (slot >= 0 && slot < items.size()) {
            items.set(slot, stack);
        }
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public void m_6211_() {
        Collections.fill(items, ItemStack.f_41583_);
    }
}
