// Stand-in for Goety's AbstractHauntedArmor.
package com.Polarice3.Goety.common.entities.neutral;

import com.Polarice3.Goety.common.entities.ai.*;
import com.Polarice3.Goety.common.entities.ally.Summoned;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class AbstractHauntedArmor extends Summoned implements RangedAttackMob {
    private CreatureBowAttackGoal<AbstractHauntedArmor> bowGoal;
    private BackawayCrossbowGoal<AbstractHauntedArmor> crossBowGoal;
    private AttackGoal meleeGoal;

    protected AbstractHauntedArmor(EntityType<? extends AbstractHauntedArmor> type, Level level) {
        super(type, level);
        this.bowGoal = new CreatureBowAttackGoal<>(this, 1.0D, 20, 15.0F);
        this.crossBowGoal = new BackawayCrossbowGoal<>(this, 1.0D, 8.0F);
        this.meleeGoal = new AttackGoal(this, 1.2D);
        this.reassessWeaponGoal();
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(8, new Summoned.WanderGoal(this, 1.0D));
    }

    public void reassessWeaponGoal() {
        if (this.m_9236_() != null && !this.m_9236_().f_46443_ && this.meleeGoal != null) {
            this.f_21345_.m_25363_(this.meleeGoal);
            this.f_21345_.m_25363_(this.bowGoal);
            this.f_21345_.m_25363_(this.crossBowGoal);
            if (this.m_21205_().m_41720_() instanceof BowItem || this.m_21206_().m_41720_() instanceof BowItem) {
                this.f_21345_.m_25352_(4, this.bowGoal);
            } else if (this.m_21205_().m_150930_(Items.f_42717_) || this.m_21206_().m_150930_(Items.f_42717_)) {
                this.f_21345_.m_25352_(4, this.crossBowGoal);
            } else {
                this.f_21345_.m_25352_(4, this.meleeGoal);
            }
        }
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        super.m_8061_(slot, stack);
        this.reassessWeaponGoal();
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // In this stub the ranged attack fires no projectile. The target just takes mob damage of
        // 6 times distanceFactor, with the factor floored at 0.1, where Goety's haunted armor
        // shoots an actual arrow.
        target.m_6469_(this.m_269291_().m_269333_(this), 6.0F * Math.max(0.1F, distanceFactor));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        InteractionResult result = this.equipWeaponFromOwner(player, hand,
                stack -> stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof BowItem || stack.m_150930_(Items.f_42717_));
        return result != null ? result : super.m_6071_(player, hand);
    }

    public static class AttackGoal extends MeleeAttackGoal {
        public AttackGoal(AbstractHauntedArmor armor, double speed) {
            super(armor, speed, true);
        }
    }
}
