// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final List<ItemStack> items;
    private final List<ContainerListener> listeners = new ArrayList<>();

    public SimpleContainer(int size) {
        this.items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
    }

    public void m_19164_(ContainerListener listener) {
        listeners.add(listener);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        // An index out of range throws here; vanilla returns the empty stack.
        return items.get(slot);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return items.set(slot, ItemStack.f_41583_);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        if (stack.m_41613_() > m_6893_()) {
            stack.m_41764_(m_6893_());
        }
        m_6596_();
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public void m_6596_() {
        List.copyOf(listeners).forEach(listener -> listener.m_5757_(this));
    }

    @Override
    public void m_6211_() {
        Collections.fill(items, ItemStack.f_41583_);
        m_6596_();
    }
}
