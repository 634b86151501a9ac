// Stand-in for Minecraft's AnvilMenu.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class AnvilMenu extends ItemCombinerMenu {
    public int f_39000_;
    @Nullable
    private String f_39001_;
    private final DataSlot f_39002_ = DataSlot.m_39401_();

    public AnvilMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, ContainerLevelAccess.f_39287_);
    }

    public AnvilMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(null, containerId, inventory, access);
        m_38895_(f_39002_);
    }

    @Override
    protected boolean m_8039_(BlockState state) {
        return true;
    }

    @Override
    protected boolean m_6560_(Player player, boolean hasStack) {
        return (player.m_150110_().f_35937_ || player.f_36078_ >= f_39002_.m_6501_()) && f_39002_.m_6501_() > 0;
    }

    @Override
    protected void m_142365_(Player player, ItemStack stack) {
        if (!player.m_150110_().f_35937_) {
            player.m_6749_(-f_39002_.m_6501_());
        }
        f_39769_.m_6836_(0, ItemStack.f_41583_);
        if (f_39000_ > 0) {
            ItemStack right = f_39769_.m_8020_(1);
            if (!right.m_41619_() && right.m_41613_() > f_39000_) {
                right.m_41774_(f_39000_);
                f_39769_.m_6836_(1, right);
            } else {
                f_39769_.m_6836_(1, ItemStack.f_41583_);
            }
        } else {
            f_39769_.m_6836_(1, ItemStack.f_41583_);
        }
        f_39002_.m_6422_(0);
    }

    @Override
    public void m_6640_() {
        ItemStack left = f_39769_.m_8020_(0);
        f_39000_ = 0;
        if (left.m_41619_() || f_39001_ == null || f_39001_.isBlank() || f_39001_.equals(left.m_41786_().getString())) {
            f_39768_.m_6836_(0, ItemStack.f_41583_);
            f_39002_.m_6422_(0);
        } else {
            ItemStack result = left.m_41777_();
            result.m_41714_(Component.m_237113_(f_39001_));
            f_39768_.m_6836_(0, result);
            f_39002_.m_6422_(1);
        }
        m_38946_();
    }

    public boolean m_39020_(String name) {
        if (name == null || name.length() > 50 || name.equals(f_39001_)) {
            return false;
        }
        f_39001_ = name;
        if (m_38853_(2).m_6657_()) {
            m_38853_(2).m_7993_().m_41714_(name.isBlank() ? null : Component.m_237113_(name));
        }
        m_6640_();
        return true;
    }

    public int m_39028_() {
        return f_39002_.m_6501_();
    }

    public void setMaximumCost(int value) {
        f_39002_.m_6422_(value);
    }
}
