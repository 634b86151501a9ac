// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private static final int LIFETIME = 6000;
    private ItemStack item = ItemStack.f_41583_;
    private int age;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(level, x, y, z, stack, level.f_46441_.m_188500_() * 0.2D - 0.1D, 0.2D, level.f_46441_.m_188500_() * 0.2D - 0.1D);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.f_20461_, level);
        this.m_6034_(x, y, z);
        this.m_20334_(dx, dy, dz);
        this.item = stack;
    }

    public ItemStack m_32055_() {
        return this.item;
    }

    public void m_32010_(int ticks) {
        this.pickupDelay = ticks;
    }

    @Override
    public void m_8119_() {
        if (this.item.m_41619_()) {
            this.m_146870_();
            return;
        }
        super.m_8119_();
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) {
            --this.pickupDelay;
        }
        if (!this.m_20068_()) {
            this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
        }
        this.m_6478_(MoverType.SELF, this.m_20184_());
        Vec3 motion = this.m_20184_();
        double friction = this.m_20096_() ? 0.98D * 0.6D : 0.98D;
        this.m_20334_(motion.f_82479_ * friction, motion.f_82480_ * 0.98D, motion.f_82481_ * friction);
        ++this.age;
        if (!this.level().f_46443_ && this.age >= LIFETIME) {
            this.m_146870_();
        }
    }
}
