// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// A drop lies where it was made: it does not fall, slide, get picked up or despawn here.
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        this.m_6034_(x, y, z);
        this.item = stack;
    }

    public ItemStack m_32055_() {
        return this.item;
    }

    public void m_32010_(int ticks) {
    }
}
