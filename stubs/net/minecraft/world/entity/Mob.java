// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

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
    protected int f_21363_;
    protected int f_21364_;
    protected LookControl f_21365_;
    protected MoveControl f_21342_;
    protected JumpControl f_21343_;
    protected PathNavigation f_21344_;
    public final GoalSelector f_21345_;
    public final GoalSelector f_21346_;
    @Nullable
    private LivingEntity target;
    private final Sensing sensing;
    private final float[] handDropChances = new float[2];
    private final float[] armorDropChances = new float[4];
    private boolean canPickUpLoot;
    private boolean persistenceRequired;
    private boolean aggressive;
    private boolean noAi;
    private boolean leftHanded;
    @Nullable
    private MobSpawnType spawnType;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21343_ = new JumpControl(this);
        this.f_21344_ = this.m_6037_(level);
        this.sensing = new Sensing(this);
        java.util.Arrays.fill(this.armorDropChances, 0.085F);
        java.util.Arrays.fill(this.handDropChances, 0.085F);
        if (level != null && !level.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public LookControl m_21563_() {
        return this.f_21365_;
    }

    public MoveControl m_21566_() {
        return this.f_21342_;
    }

    public JumpControl m_21569_() {
        return this.f_21343_;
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

    public boolean m_5912_() {
        return this.aggressive;
    }

    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean m_21525_() {
        return this.noAi;
    }

    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    public int m_8132_() {
        return 40;
    }

    public int m_8085_() {
        return 75;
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

    @Override
    protected final void m_6140_() {
        ++this.f_20891_;
        this.sensing.m_26789_();
        int i = this.f_19797_ + this.m_19879_();
        if (i % 2 != 0 && this.f_19797_ > 1) {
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
        this.f_21343_.m_8124_();
    }

    protected void m_8024_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.level().f_46443_ && this.f_19797_ % 5 == 0) {
            this.updateControlFlags();
        }
    }

    protected void updateControlFlags() {
        boolean notControlled = !(this.m_6688_() instanceof Mob);
        this.f_21345_.m_25360_(Goal.Flag.MOVE, notControlled);
        this.f_21345_.m_25360_(Goal.Flag.JUMP, notControlled);
        this.f_21345_.m_25360_(Goal.Flag.LOOK, notControlled);
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.m_6084_() && this.f_19796_.m_188503_(1000) < this.f_21363_++) {
            this.f_21363_ = -this.m_8100_();
            this.m_8032_();
        }
    }

    public int m_8100_() {
        return 80;
    }

    public void m_8032_() {
        SoundEvent sound = this.m_7515_();
        if (sound != null) {
            this.m_5496_(sound, this.m_6121_(), this.m_6100_());
        }
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    @Override
    @Nullable
    public LivingEntity m_6688_() {
        Entity first = this.m_146895_();
        return !this.noAi && first instanceof Mob mob ? mob : null;
    }

    public void m_21391_(Entity target, float maxYRotIncrease, float maxXRotIncrease) {
        double dx = target.getX() - this.getX();
        double dz = target.getZ() - this.getZ();
        double dy;
        if (target instanceof LivingEntity living) {
            dy = living.getEyeY() - this.getEyeY();
        } else {
            dy = (target.m_20191_().f_82289_ + target.m_20191_().f_82292_) / 2.0D - this.getEyeY();
        }
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yRot = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        float xRot = (float) (-(Math.atan2(dy, horizontal) * (180D / Math.PI)));
        this.m_146926_(rotlerp(this.getXRot(), xRot, maxXRotIncrease));
        this.m_146922_(rotlerp(this.getYRot(), yRot, maxYRotIncrease));
    }

    private static float rotlerp(float from, float to, float maxStep) {
        float diff = wrapDegrees(to - from);
        if (diff > maxStep) {
            diff = maxStep;
        }
        if (diff < -maxStep) {
            diff = -maxStep;
        }
        return from + diff;
    }

    public void m_21373_() {
        if (!this.level().f_46443_) {
            this.level().m_7605_(this, (byte) 20);
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        float damage = (float) this.getAttributeValue(Attributes.f_22281_);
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
        if (!this.m_6084_()) {
            return InteractionResult.PASS;
        }
        InteractionResult result = this.m_6071_(player, hand);
        return result.m_19077_() ? result : super.m_6096_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
                                  @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        this.spawnType = spawnType;
        AttributeInstance followRange = this.getAttribute(Attributes.f_22277_);
        if (followRange != null) {
            double bonus = 0.11485000000000001D * (this.f_19796_.m_188500_() - this.f_19796_.m_188500_());
            followRange.m_22125_(new AttributeModifier("Random spawn bonus", bonus, AttributeModifier.Operation.MULTIPLY_BASE));
        }
        this.m_21559_(this.f_19796_.m_188501_() < 0.05F);
        return groupData;
    }

    @Nullable
    public final MobSpawnType getSpawnType() {
        return this.spawnType;
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public boolean m_21532_() {
        return this.persistenceRequired;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    protected boolean m_6125_() {
        return false;
    }

    public boolean m_21531_() {
        return this.canPickUpLoot;
    }

    public void m_21553_(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    public boolean m_21526_() {
        return this.leftHanded;
    }

    public void m_21559_(boolean leftHanded) {
        this.leftHanded = leftHanded;
    }

    @Override
    public HumanoidArm m_5737_() {
        return this.leftHanded ? HumanoidArm.LEFT : HumanoidArm.RIGHT;
    }

    public int getExperienceReward() {
        return this.f_21364_;
    }

    public void m_21409_(EquipmentSlot slot, float chance) {
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) {
            this.handDropChances[slot.m_20749_()] = chance;
        } else {
            this.armorDropChances[slot.m_20749_()] = chance;
        }
    }

    public void m_21508_(EquipmentSlot slot) {
        this.m_21409_(slot, 2.0F);
    }

    protected float m_21519_(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? this.handDropChances[slot.m_20749_()] : this.armorDropChances[slot.m_20749_()];
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = this.m_6844_(slot);
            float chance = this.m_21519_(slot);
            boolean guaranteed = chance > 1.0F;
            if (!stack.m_41619_() && (recentlyHit || guaranteed)
                    && Math.max(this.f_19796_.m_188501_() - (float) looting * 0.01F, 0.0F) < chance) {
                this.m_19983_(stack);
                this.m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("CanPickUpLoot", this.canPickUpLoot);
        tag.m_128379_("PersistenceRequired", this.persistenceRequired);
        ListTag armor = new ListTag();
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}) {
            armor.add(saveStack(this.m_6844_(slot)));
        }
        tag.m_128365_("ArmorItems", armor);
        ListTag hands = new ListTag();
        hands.add(saveStack(this.m_6844_(EquipmentSlot.MAINHAND)));
        hands.add(saveStack(this.m_6844_(EquipmentSlot.OFFHAND)));
        tag.m_128365_("HandItems", hands);
        ListTag armorChances = new ListTag();
        for (float chance : this.armorDropChances) {
            armorChances.add(FloatTag.valueOf(chance));
        }
        tag.m_128365_("ArmorDropChances", armorChances);
        ListTag handChances = new ListTag();
        for (float chance : this.handDropChances) {
            handChances.add(FloatTag.valueOf(chance));
        }
        tag.m_128365_("HandDropChances", handChances);
        tag.m_128379_("LeftHanded", this.leftHanded);
        if (this.noAi) {
            tag.m_128379_("NoAI", true);
        }
        if (this.spawnType != null) {
            tag.m_128359_("forge:spawn_type", this.spawnType.name());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("CanPickUpLoot")) {
            this.canPickUpLoot = tag.m_128471_("CanPickUpLoot");
        }
        this.persistenceRequired = tag.m_128471_("PersistenceRequired");
        ListTag armor = tag.m_128437_("ArmorItems", 10);
        EquipmentSlot[] armorSlots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        for (int i = 0; i < armor.size() && i < 4; ++i) {
            this.m_8061_(armorSlots[i], ItemStack.m_41712_(armor.m_128728_(i)));
        }
        ListTag hands = tag.m_128437_("HandItems", 10);
        if (hands.size() > 0) {
            this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.m_41712_(hands.m_128728_(0)));
        }
        if (hands.size() > 1) {
            this.m_8061_(EquipmentSlot.OFFHAND, ItemStack.m_41712_(hands.m_128728_(1)));
        }
        ListTag armorChances = tag.m_128437_("ArmorDropChances", 5);
        for (int i = 0; i < armorChances.size() && i < 4; ++i) {
            this.armorDropChances[i] = armorChances.get(i) instanceof NumericTag n ? n.getAsFloat() : 0.0F;
        }
        ListTag handChances = tag.m_128437_("HandDropChances", 5);
        for (int i = 0; i < handChances.size() && i < 2; ++i) {
            this.handDropChances[i] = handChances.get(i) instanceof NumericTag n ? n.getAsFloat() : 0.0F;
        }
        this.leftHanded = tag.m_128471_("LeftHanded");
        this.noAi = tag.m_128471_("NoAI");
        if (tag.m_128441_("forge:spawn_type")) {
            try {
                this.spawnType = MobSpawnType.valueOf(tag.m_128461_("forge:spawn_type"));
            } catch (IllegalArgumentException ignored) {
                this.spawnType = null;
            }
        }
    }

    private static CompoundTag saveStack(ItemStack stack) {
        CompoundTag tag = new CompoundTag();
        if (!stack.m_41619_()) {
            stack.m_41739_(tag);
        }
        return tag;
    }
}
