// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final int size;
    public final List<ItemStack> items;
    private List<ContainerListener> listeners;

    public SimpleContainer(int size) {
        this.size = size;
        this.items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
    }

    public SimpleContainer(ItemStack... stacks) {
        this(stacks.length);
        for (int i = 0; i < stacks.length; i++) {
            items.set(i, stacks[i]);
        }
    }

    public void m_19164_(ContainerListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void m_19181_(ContainerListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        if (slot < 0 || slot >= items.size() || items.get(slot).m_41619_() || count <= 0) {
            return ItemStack.f_41583_;
        }
        ItemStack taken = items.get(slot).m_41620_(count);
        if (!taken.m_41619_()) {
            m_6596_();
        }
        return taken;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = items.get(slot);
        if (stack.m_41619_()) {
            return ItemStack.f_41583_;
        }
        items.set(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) {
            stack.m_41764_(m_6893_());
        }
        m_6596_();
    }

    public ItemStack m_19173_(ItemStack stack) {
        ItemStack rest = stack.m_41777_();
        for (int i = 0; i < size && !rest.m_41619_(); i++) {
            ItemStack here = items.get(i);
            if (ItemStack.m_150942_(here, rest)) {
                int move = Math.min(rest.m_41613_(), Math.min(m_6893_(), here.m_41741_()) - here.m_41613_());
                if (move > 0) {
                    here.m_41769_(move);
                    rest.m_41774_(move);
                }
            }
        }
        for (int i = 0; i < size && !rest.m_41619_(); i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, rest.m_41777_());
                rest.m_41764_(0);
            }
        }
        m_6596_();
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    @Override
    public int m_6643_() {
        return size;
    }

    @Override
    public boolean m_7983_() {
        return items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public void m_6596_() {
        if (listeners != null) {
            for (ContainerListener listener : List.copyOf(listeners)) {
                listener.m_5757_(this);
            }
        }
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        Collections.fill(items, ItemStack.f_41583_);
        m_6596_();
    }
}
