// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36;
    public static final int SELECTION_SIZE = 9;
    public static final int SLOT_OFFHAND = 40;

    public final List<ItemStack> f_35974_ = emptyList(INVENTORY_SIZE);
    public final List<ItemStack> f_35975_ = emptyList(4);
    public final List<ItemStack> f_35976_ = emptyList(1);
    private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;
    private int timesChanged;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    private static List<ItemStack> emptyList(int size) {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
        return Arrays.asList(stacks);
    }

    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < SELECTION_SIZE ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
    }

    public int m_36062_() {
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                return i;
            }
        }
        return -1;
    }

    public int m_36050_(ItemStack stack) {
        if (hasRemainingSpaceForItem(m_8020_(f_35977_), stack)) {
            return f_35977_;
        }
        if (hasRemainingSpaceForItem(m_8020_(SLOT_OFFHAND), stack)) {
            return SLOT_OFFHAND;
        }
        for (int i = 0; i < f_35974_.size(); i++) {
            if (hasRemainingSpaceForItem(f_35974_.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    private boolean hasRemainingSpaceForItem(ItemStack here, ItemStack stack) {
        return !here.m_41619_() && ItemStack.m_150942_(here, stack) && here.m_41753_()
                && here.m_41613_() < here.m_41741_() && here.m_41613_() < m_6893_();
    }

    public boolean m_36054_(ItemStack stack) {
        return m_36040_(-1, stack);
    }

    public boolean m_36040_(int slot, ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        if (stack.m_41768_()) {
            if (slot == -1) {
                slot = m_36062_();
            }
            if (slot < 0) {
                return false;
            }
            f_35974_.set(slot, stack.m_41777_());
            stack.m_41764_(0);
            m_6596_();
            return true;
        }
        int before;
        do {
            before = stack.m_41613_();
            if (slot == -1) {
                stack.m_41764_(addResource(stack));
            } else {
                stack.m_41764_(addResource(slot, stack));
            }
        } while (!stack.m_41619_() && stack.m_41613_() < before);
        m_6596_();
        return stack.m_41619_();
    }

    private int addResource(ItemStack stack) {
        int slot = m_36050_(stack);
        if (slot == -1) {
            slot = m_36062_();
        }
        return slot == -1 ? stack.m_41613_() : addResource(slot, stack);
    }

    private int addResource(int slot, ItemStack stack) {
        int count = stack.m_41613_();
        ItemStack here = m_8020_(slot);
        if (here.m_41619_()) {
            here = stack.m_255036_(0);
            m_6836_(slot, here);
        }
        int room = Math.min(stack.m_41741_(), m_6893_()) - here.m_41613_();
        int move = Math.min(count, room);
        if (move <= 0) {
            return count;
        }
        here.m_41769_(move);
        return count - move;
    }

    public void m_150079_(ItemStack stack) {
        while (!stack.m_41619_()) {
            int slot = m_36050_(stack);
            if (slot == -1) {
                slot = m_36062_();
            }
            if (slot == -1) {
                f_35978_.m_7197_(stack, false, false);
                break;
            }
            ItemStack part = stack.m_41620_(stack.m_41741_() - m_8020_(slot).m_41613_());
            m_36040_(slot, part);
            if (!part.m_41619_()) {
                stack.m_41769_(part.m_41613_());
                f_35978_.m_7197_(stack, false, false);
                break;
            }
        }
    }

    public Component m_5446_() {
        return Component.m_237115_("container.inventory");
    }

    public ItemStack m_36052_(int slot) {
        return f_35975_.get(slot);
    }

    public void m_36068_() {
        for (List<ItemStack> compartment : compartments) {
            for (int i = 0; i < compartment.size(); i++) {
                ItemStack stack = compartment.get(i);
                if (!stack.m_41619_()) {
                    stack.m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
                }
            }
        }
    }

    public int m_36072_() {
        return timesChanged;
    }

    private List<ItemStack> compartmentOf(int[] slot) {
        for (List<ItemStack> compartment : compartments) {
            if (slot[0] < compartment.size()) {
                return compartment;
            }
            slot[0] -= compartment.size();
        }
        return null;
    }

    @Override
    public int m_6643_() {
        return f_35974_.size() + f_35975_.size() + f_35976_.size();
    }

    @Override
    public boolean m_7983_() {
        return compartments.stream().allMatch(c -> c.stream().allMatch(ItemStack::m_41619_));
    }

    @Override
    public ItemStack m_8020_(int slot) {
        int[] index = {slot};
        List<ItemStack> compartment = slot < 0 ? null : compartmentOf(index);
        return compartment == null ? ItemStack.f_41583_ : compartment.get(index[0]);
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        int[] index = {slot};
        List<ItemStack> compartment = slot < 0 ? null : compartmentOf(index);
        if (compartment == null || compartment.get(index[0]).m_41619_()) {
            return ItemStack.f_41583_;
        }
        ItemStack taken = compartment.get(index[0]).m_41620_(count);
        m_6596_();
        return taken;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        int[] index = {slot};
        List<ItemStack> compartment = slot < 0 ? null : compartmentOf(index);
        if (compartment == null) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = compartment.get(index[0]);
        compartment.set(index[0], ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        int[] index = {slot};
        List<ItemStack> compartment = slot < 0 ? null : compartmentOf(index);
        if (compartment != null) {
            compartment.set(index[0], stack);
        }
    }

    @Override
    public void m_6596_() {
        timesChanged++;
    }

    @Override
    public boolean m_6542_(Player player) {
        return player == f_35978_;
    }

    @Override
    public void m_6211_() {
        compartments.forEach(c -> c.replaceAll(s -> ItemStack.f_41583_));
    }
}
