// Stand-in for Goety's ScytheSlash.
package com.Polarice3.Goety.common.entities.projectiles;

import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.config.ItemConfig;
import com.Polarice3.Goety.utils.*;

import java.util.*;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class ScytheSlash extends AbstractHurtingProjectile {
    private ItemStack weapon = ItemStack.f_41583_;
    private float damage = 5.0F;
    private int lifespan;
    private int totalLife = 60;
    private final Set<UUID> hit = new HashSet<>();

    public ScytheSlash(EntityType<? extends ScytheSlash> type, Level level) {
        super(type, level);
    }

    public ScytheSlash(ItemStack weapon, Level level, double x, double y, double z, double xPower, double yPower, double zPower) {
        super(ModEntityType.SCYTHE_SLASH.get(), x, y, z, xPower, yPower, zPower, level);
        this.weapon = weapon.m_41777_();
    }

    public float getDamage() {
        return this.damage;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public void setTotalLife(int totalLife) {
        this.totalLife = totalLife;
    }

    // Hurts each entity it passes once; a player owner gains souls per hit, more with Soul Eater.
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (++this.lifespan > this.totalLife) {
            this.m_146870_();
            return;
        }
        if (this.m_9236_().f_46443_) {
            return;
        }
        Entity owner = this.m_19749_();
        for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(0.5D))) {
            if (target == owner || !MobUtil.validEntity(target) || MobUtil.areAllies(owner, target) || !this.hit.add(target.m_20148_())) {
                continue;
            }
            float amount = this.damage + EnchantmentHelper.m_44833_(this.weapon, target.m_6336_());
            DamageSource source;
            if (owner instanceof Player player) {
                source = this.m_269291_().m_269075_(player);
            } else if (owner instanceof LivingEntity living) {
                source = ModDamageSource.sword(living, living);
            } else {
                source = this.m_269291_().m_269104_(this, this);
            }
            if (target.m_6469_(source, amount) && owner instanceof Player player && SEHelper.getSoulGiven(target) > 0) {
                int soulEater = EnchantmentHelper.m_44843_(ModEnchantments.SOUL_EATER.get(), this.weapon);
                SEHelper.increaseSouls(player, ItemConfig.DarkScytheSouls.get() * Mth.m_14045_(soulEater + 1, 1, 10));
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        this.m_146870_();
    }
}
