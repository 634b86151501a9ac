// Stand-in for Minecraft's ItemCombinerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

// Slots: 0 and 1 inputs, 2 result, 3-29 inventory, 30-38 hotbar.
public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected final ContainerLevelAccess f_39770_;
    protected final Player f_39771_;
    protected final Container f_39769_;
    protected final ResultContainer f_39768_ = new ResultContainer();

    public ItemCombinerMenu(MenuType<?> menuType, int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(menuType, containerId);
        this.f_39770_ = access;
        this.f_39771_ = inventory.f_35978_;
        this.f_39769_ = new SimpleContainer(2) {
            @Override
            public void m_6596_() {
                super.m_6596_();
                ItemCombinerMenu.this.m_6199_(this);
            }
        };
        m_38897_(new Slot(f_39769_, 0, 27, 47));
        m_38897_(new Slot(f_39769_, 1, 76, 47));
        m_38897_(new Slot(f_39768_, 0, 134, 47) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public boolean m_8010_(Player player) {
                return ItemCombinerMenu.this.m_6560_(player, m_6657_());
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                ItemCombinerMenu.this.m_142365_(player, stack);
            }
        });
        for (int i = 9; i < 36; i++) {
            m_38897_(new Slot(inventory, i, 8 + i % 9 * 18, 66 + i / 9 * 18));
        }
        for (int i = 0; i < 9; i++) {
            m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
        }
    }

    protected abstract void m_142365_(Player player, ItemStack stack);

    protected abstract boolean m_6560_(Player player, boolean hasStack);

    protected abstract boolean m_8039_(BlockState state);

    public abstract void m_6640_();

    public int m_266562_() {
        return 2;
    }

    @Override
    public void m_6199_(Container container) {
        super.m_6199_(container);
        if (container == f_39769_) {
            m_6640_();
        }
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // This stub always hands the inputs back. Minecraft clears them only through the level
        // access, so with the empty access it returns nothing.
        m_150411_(player, f_39769_);
    }

    @Override
    public boolean m_6875_(Player player) {
        return f_39770_.m_39299_((level, pos) -> m_8039_(level.m_8055_(pos))
                && player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D, true);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack result = stack.m_41777_();
        boolean moved = index == 2 ? slot.m_8010_(player) && m_38903_(stack, 3, 39, true)
                : index < 3 ? m_38903_(stack, 3, 39, false) : m_38903_(stack, 0, 2, false);
        if (!moved) {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        if (stack.m_41613_() == result.m_41613_()) {
            return ItemStack.f_41583_;
        }
        slot.m_142406_(player, stack);
        return result;
    }
}
