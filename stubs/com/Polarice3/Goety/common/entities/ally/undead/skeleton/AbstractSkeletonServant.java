// Stand-in for Goety's AbstractSkeletonServant.
package com.Polarice3.Goety.common.entities.ally.undead.skeleton;

import com.Polarice3.Goety.common.entities.ai.CreatureBowAttackGoal;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.init.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeletonServant extends Summoned implements RangedAttackMob {
    protected final CreatureBowAttackGoal<AbstractSkeletonServant> bowGoal = new CreatureBowAttackGoal<>(this, 1.0D, 20, 15.0F);
    public final MeleeAttackGoal meleeGoal = new MeleeAttackGoal(this, 1.2D, true);
    private boolean upgraded;

    protected AbstractSkeletonServant(EntityType<? extends AbstractSkeletonServant> type, Level level) {
        super(type, level);
        this.reassessWeaponGoal();
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(8, new Summoned.WanderGoal(this, 1.0D));
    }

    protected boolean isHoldingBow() {
        return this.m_21205_().m_41720_() instanceof BowItem || this.m_21206_().m_41720_() instanceof BowItem;
    }

    public void reassessWeaponGoal() {
        if (this.m_9236_() != null && !this.m_9236_().f_46443_ && this.meleeGoal != null && this.bowGoal != null) {
            this.f_21345_.m_25363_(this.meleeGoal);
            this.f_21345_.m_25363_(this.bowGoal);
            if (this.isHoldingBow()) {
                this.bowGoal.setMinAttackInterval(this.isUpgraded() ? 20 : 40);
                this.f_21345_.m_25352_(4, this.bowGoal);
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
        // Damage is dealt straight to the target as a mob attack from this skeleton and no arrow
        // entity is spawned, unlike Goety, whose skeleton servants fire arrows. For example, an
        // unupgraded servant with no Power enchantment at distanceFactor 1 deals (2 + 0) * 1 * 2 =
        // 4.
        float damage = (float) ((this.getBaseRangeDamage() + this.getArrowPower()) * Math.max(0.1F, distanceFactor) * 2.0D);
        target.m_6469_(this.m_269291_().m_269333_(this), damage);
        this.m_5496_(this.getShootSound(), 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
    }

    public double getArrowPower() {
        int power = EnchantmentHelper.m_44843_(Enchantments.f_44988_, this.m_21205_());
        return power > 0 ? power * 0.5D + 0.5D : 0.0D;
    }

    public double getBaseRangeDamage() {
        return this.isUpgraded() ? 3.0D : 2.0D;
    }

    public SoundEvent getShootSound() {
        return ModSounds.SKELETON_SERVANT_SHOOT.get();
    }

    public boolean isUpgraded() {
        return this.upgraded;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        InteractionResult result = this.equipWeaponFromOwner(player, hand,
                stack -> stack.m_41720_() instanceof BowItem || stack.m_41720_() instanceof SwordItem);
        return result != null ? result : super.m_6071_(player, hand);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Upgraded", this.upgraded);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.upgraded = tag.m_128471_("Upgraded");
        this.reassessWeaponGoal();
    }
}
