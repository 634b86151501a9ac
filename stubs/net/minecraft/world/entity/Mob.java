// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.nbt.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected int f_21364_;
    protected LookControl f_21365_;
    protected MoveControl f_21342_;
    protected PathNavigation f_21344_;
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    @Nullable
    private LivingEntity target;
    private final Sensing sensing = new Sensing(this);
    // Indexed by EquipmentSlot ordinal.
    private final float[] dropChances = new float[6];
    private boolean noAi;
    @Nullable
    private MobSpawnType spawnType;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21344_ = new GroundPathNavigation(this, level);
        Arrays.fill(this.dropChances, 0.085F);
        if (!level.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() {
    }

    public LookControl m_21563_() {
        return this.f_21365_;
    }

    public MoveControl m_21566_() {
        return this.f_21342_;
    }

    public PathNavigation m_21573_() {
        return this.f_21344_;
    }

    public Sensing m_21574_() {
        return this.sensing;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return this.target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    // Only drives the client's attack pose.
    public void m_21561_(boolean aggressive) {
    }

    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    public int m_8132_() {
        return 40;
    }

    public int m_21529_() {
        return 10;
    }

    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        this.m_21564_(speed);
    }

    @Override
    protected boolean m_6107_() {
        return super.m_6107_() || this.noAi;
    }

    // Target and goal selectors re-pick their goals every other tick and tick the running ones in between.
    @Override
    protected final void m_6140_() {
        this.sensing.m_26789_();
        // Parity here uses the entity's own tick count plus its id, where Minecraft uses the
        // server's tick count plus the id; no jump control is ticked below.
        if ((this.f_19797_ + this.m_19879_()) % 2 != 0 && this.f_19797_ > 1) {
            this.f_21346_.m_186081_(false);
            this.f_21345_.m_186081_(false);
        } else {
            this.f_21346_.m_25373_();
            this.f_21345_.m_25373_();
        }
        this.f_21344_.m_7638_();
        this.m_8024_();
        this.f_21342_.m_8126_();
        this.f_21365_.m_8128_();
    }

    protected void m_8024_() {
    }

    // Ambient sounds are not played here.
    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    public void m_21391_(Entity target, float maxYRotIncrease, float maxXRotIncrease) {
        double dx = target.getX() - this.getX();
        double dz = target.getZ() - this.getZ();
        double dy = target instanceof LivingEntity ? target.getEyeY() - this.getEyeY()
                : (target.m_20191_().f_82289_ + target.m_20191_().f_82292_) / 2.0D - this.getEyeY();
        float yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        float xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        this.m_146926_(rotlerp(this.getXRot(), xRot, maxXRotIncrease));
        this.m_146922_(rotlerp(this.getYRot(), yRot, maxYRotIncrease));
    }

    private static float rotlerp(float from, float to, float maxStep) {
        return from + Math.max(-maxStep, Math.min(maxStep, wrapDegrees(to - from)));
    }

    public void m_21373_() {
        if (!this.level().f_46443_) {
            this.level().m_7605_(this, (byte) 20);
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        float damage = (float) this.getAttributeValue(Attributes.f_22281_);
        // Unlike Minecraft, knockback gets no enchantment bonus here, and no fire aspect, shield
        // disabling or post-hit enchantment effects follow.
        float knockback = this.m_21204_().m_22171_(Attributes.f_22282_) ? (float) this.getAttributeValue(Attributes.f_22282_) : 0.0F;
        if (target instanceof LivingEntity living) {
            damage += EnchantmentHelper.m_44833_(this.getMainHandItem(), living.m_6336_());
        }
        boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), damage);
        if (hurt) {
            if (knockback > 0.0F && target instanceof LivingEntity living) {
                float rad = this.getYRot() * ((float) Math.PI / 180F);
                living.m_147240_(knockback * 0.5F, Math.sin(rad), -Math.cos(rad));
                this.m_20256_(this.m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
            }
            this.m_21335_(target);
        }
        return hurt;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // Unlike Minecraft, leash, name tag and spawn egg use is skipped, and a declined m_6071_
        // gives PASS rather than the parent's interaction.
        InteractionResult result = this.m_6084_() ? this.m_6071_(player, hand) : InteractionResult.PASS;
        return result.m_19077_() ? result : InteractionResult.PASS;
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
                                  @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        // Unlike Minecraft, no random follow range bonus or left-handedness is rolled.
        this.spawnType = spawnType;
        return groupData;
    }

    @Nullable
    public final MobSpawnType getSpawnType() {
        return this.spawnType;
    }

    // Mobs never despawn here, so there is nothing to record.
    public void m_21530_() {
    }

    public void m_21409_(EquipmentSlot slot, float chance) {
        this.dropChances[slot.ordinal()] = chance;
    }

    public void m_21508_(EquipmentSlot slot) {
        this.m_21409_(slot, 2.0F);
    }

    // Equipment drops by its chance when a player hit recently; a chance above 1 always drops.
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = this.m_6844_(slot);
            float chance = this.dropChances[slot.ordinal()];
            // Unlike Minecraft, looting does not raise the chance, and an unguaranteed item drops
            // without random wear.
            if (!stack.m_41619_() && (recentlyHit || chance > 1.0F) && this.f_19796_.m_188501_() < chance) {
                this.m_19983_(stack);
                this.m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Each slot is saved under a key of its own, not in Minecraft's ArmorItems and
            // HandItems lists, and drop chances are not saved.
            tag.m_128365_(slot.m_20751_(), this.m_6844_(slot).m_41739_(new CompoundTag()));
        }
        tag.m_128379_("NoAI", this.noAi);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            this.m_8061_(slot, ItemStack.m_41712_(tag.m_128469_(slot.m_20751_())));
        }
        this.noAi = tag.m_128471_("NoAI");
    }
}
