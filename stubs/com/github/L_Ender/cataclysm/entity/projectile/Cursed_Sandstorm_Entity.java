// Stand-in for L_Ender's Cataclysm's Cursed_Sandstorm_Entity.
package com.github.L_Ender.cataclysm.entity.projectile;

import com.github.L_Ender.cataclysm.init.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Cursed_Sandstorm_Entity extends AbstractHurtingProjectile {
    public static final int LIFETIME = 100;
    public static final double SPEED = 0.6D;
    @Nullable
    private LivingEntity target;
    private float damage = 5.0F;
    private int up;
    private int age;

    public Cursed_Sandstorm_Entity(EntityType<? extends Cursed_Sandstorm_Entity> type, Level level) {
        super(type, level);
    }

    public Cursed_Sandstorm_Entity(LivingEntity shooter, double dirX, double dirY, double dirZ, Level level, float damage,
            @Nullable LivingEntity target) {
        this(ModEntities.CURSED_SANDSTORM.get(), level);
        this.setOwner(shooter);
        this.damage = damage;
        this.target = target;
        this.m_6034_(shooter.getX(), shooter.m_20188_(), shooter.getZ());
        Vec3 dir = new Vec3(dirX, dirY, dirZ);
        if (dir.m_82556_() > 0.0D) {
            this.m_20256_(dir.m_82541_().m_82490_(SPEED));
        }
    }

    public void setUp(int up) {
        this.up = up;
    }

    public int getUp() {
        return this.up;
    }

    public float getDamage() {
        return this.damage;
    }

    @Override
    public void m_8119_() {
        this.age++;
        if (!this.level().f_46443_ && this.age > LIFETIME) {
            this.m_146870_();
            return;
        }
        if (this.age > this.up && this.target != null && this.target.m_6084_()) {
            Vec3 toTarget = this.target.m_20182_().m_82520_(0.0D, this.target.m_20206_() * 0.5D, 0.0D)
                    .m_82546_(this.m_20182_());
            if (toTarget.m_82556_() > 1.0E-4D) {
                Vec3 steered = this.m_20184_().m_82541_().m_82490_(0.8D).m_82549_(toTarget.m_82541_().m_82490_(0.2D));
                this.m_20256_(steered.m_82541_().m_82490_(SPEED));
            }
        }
        super.m_8119_();
    }

    @Override
    protected boolean m_5603_(Entity target) {
        Entity owner = this.m_19749_();
        return super.m_5603_(target) && (owner == null || !owner.m_7307_(target));
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (!this.level().f_46443_) {
            result.m_82443_().m_6469_(this.m_269291_().m_269104_(this, this.m_19749_()), this.damage);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        if (!this.level().f_46443_) {
            this.m_146870_();
        }
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    protected boolean m_5931_() {
        return false;
    }

    @Override
    protected float m_6884_() {
        return 1.0F;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128350_("Damage", this.damage);
        tag.m_128405_("Up", this.up);
        tag.m_128405_("Age", this.age);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.damage = tag.m_128457_("Damage");
        this.up = tag.m_128451_("Up");
        this.age = tag.m_128451_("Age");
    }
}
