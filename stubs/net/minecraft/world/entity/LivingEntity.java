// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);

    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final ItemStack[] handItems = new ItemStack[] {ItemStack.f_41583_, ItemStack.f_41583_};
    private final ItemStack[] armorItems = new ItemStack[] {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};

    private final Map<EquipmentSlot, ItemStack> lastEquipment = new IdentityHashMap<>();
    public boolean f_20911_;
    public InteractionHand f_20912_ = InteractionHand.MAIN_HAND;
    public int f_20913_;
    public int f_20916_;
    public int f_20917_;
    public int f_20919_;
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20886_;
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    protected boolean f_20899_;
    protected boolean f_20890_;
    protected int f_20891_;
    protected float f_20898_;
    @Nullable
    protected Player f_20888_;
    protected int f_20889_;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    @Nullable
    private DamageSource lastDamageSource;
    private long lastDamageStamp;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private float absorptionAmount;
    private float speed;
    private int noJumpDelay;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);

        this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
        this.m_21153_(this.m_21233_());
        this.f_19850_ = true;
        this.m_20090_();
        this.m_146922_((float) (Math.random() * 360.0D));
        this.f_20885_ = this.getYRot();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_()
                .m_22266_(Attributes.f_22276_)
                .m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_)
                .m_22266_(Attributes.f_22285_);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
    }

    public AttributeMap m_21204_() {
        return this.attributes;
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return this.m_21204_().m_22146_(attribute);
    }

    @Nullable
    public AttributeInstance getAttribute(Attribute attribute) {
        return this.m_21051_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return this.m_21204_().m_22181_(attribute);
    }

    public double getAttributeValue(Attribute attribute) {
        return this.m_21133_(attribute);
    }

    public double m_21172_(Attribute attribute) {
        return this.m_21204_().m_22185_(attribute);
    }

    public int m_21230_() {
        return (int) Math.floor(this.getAttributeValue(Attributes.f_22284_));
    }

    public float m_21223_() {
        return this.f_19804_.m_135370_(DATA_HEALTH_ID);
    }

    public void m_21153_(float health) {
        this.f_19804_.m_135381_(DATA_HEALTH_ID, Math.max(0.0F, Math.min(health, this.m_21233_())));
    }

    public float m_21233_() {
        return (float) this.getAttributeValue(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        float health = this.m_21223_();
        if (health > 0.0F) {
            this.m_21153_(health + amount);
        }
    }

    public boolean m_21224_() {
        return this.m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !this.m_213877_() && this.m_21223_() > 0.0F;
    }

    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    public float m_6103_() {
        return this.absorptionAmount;
    }

    public void m_7911_(float amount) {
        this.absorptionAmount = Math.max(0.0F, amount);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (this.m_6673_(source) || this.level().f_46443_ || this.m_21224_()) {
            return false;
        }
        this.f_20891_ = 0;
        this.f_267362_.m_267771_(1.5F);
        boolean fresh = true;
        if ((float) this.f_19802_ > 10.0F) {
            if (amount <= this.f_20898_) {
                return false;
            }
            this.m_6475_(source, amount - this.f_20898_);
            this.f_20898_ = amount;
            fresh = false;
        } else {
            this.f_20898_ = amount;
            this.f_19802_ = 20;
            this.m_6475_(source, amount);
            this.f_20917_ = 10;
            this.f_20916_ = this.f_20917_;
        }
        Entity attacker = source.getEntity();
        if (attacker != null) {
            if (attacker instanceof LivingEntity living) {
                this.m_6703_(living);
            }
            if (attacker instanceof Player player) {
                this.f_20889_ = 100;
                this.f_20888_ = player;
            }
        }
        if (fresh) {
            this.m_5834_();
            if (attacker != null) {
                double dx = attacker.getX() - this.getX();
                double dz = attacker.getZ() - this.getZ();
                while (dx * dx + dz * dz < 1.0E-4D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }
                this.m_147240_(0.4D, dx, dz);
            }
        }
        if (this.m_21224_()) {
            SoundEvent deathSound = this.m_5592_();
            if (fresh && deathSound != null) {
                this.m_5496_(deathSound, this.m_6121_(), this.m_6100_());
            }
            this.m_6667_(source);
        } else if (fresh) {
            this.m_6677_(source);
        }
        this.lastDamageSource = source;
        this.lastDamageStamp = this.level().m_46467_();
        return true;
    }

    protected void m_6475_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return;
        }
        LivingHurtEvent hurtEvent = new LivingHurtEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(hurtEvent) ? 0.0F : hurtEvent.getAmount();
        if (amount <= 0.0F) {
            return;
        }
        amount = this.m_21161_(source, amount);
        float afterAbsorption = Math.max(amount - this.m_6103_(), 0.0F);
        this.m_7911_(this.m_6103_() - (amount - afterAbsorption));
        LivingDamageEvent damageEvent = new LivingDamageEvent(this, source, afterAbsorption);
        afterAbsorption = MinecraftForge.EVENT_BUS.post(damageEvent) ? 0.0F : damageEvent.getAmount();
        if (afterAbsorption != 0.0F) {
            this.m_21153_(this.m_21223_() - afterAbsorption);
            this.m_7911_(this.m_6103_() - afterAbsorption);
        }
    }

    protected float m_21161_(DamageSource source, float amount) {
        if (!source.is(DamageTypeTags.f_268490_)) {
            amount = CombatRules.m_19272_(amount, (float) this.m_21230_(), (float) this.getAttributeValue(Attributes.f_22285_));
        }
        return amount;
    }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - this.getAttributeValue(Attributes.f_22278_);
        if (strength > 0.0D) {
            this.f_19812_ = true;
            Vec3 motion = this.m_20184_();
            double length = Math.sqrt(x * x + z * z);
            Vec3 push = new Vec3(x / length * strength, 0.0D, z / length * strength);
            this.m_20334_(motion.f_82479_ / 2.0D - push.f_82479_,
                    this.m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + strength) : motion.f_82480_,
                    motion.f_82481_ / 2.0D - push.f_82481_);
        }
    }

    public void m_6667_(DamageSource source) {
        if (this.m_213877_() || this.f_20890_) {
            return;
        }
        this.f_20890_ = true;
        if (!this.level().f_46443_) {
            this.m_6668_(source);
            this.level().m_7605_(this, (byte) 3);
        }
        this.m_20124_(Pose.DYING);
    }

    protected void m_6668_(DamageSource source) {
        int looting = 0;
        this.captureDrops(new ArrayList<>());
        boolean recentlyHit = this.f_20889_ > 0;
        if (this.m_6149_() && this.level().m_46469_().m_46207_(GameRules.f_46135_)) {
            this.m_7472_(source, looting, recentlyHit);
        }
        this.m_5907_();
        Collection<ItemEntity> drops = this.captureDrops(null);
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, looting, recentlyHit))) {
            for (ItemEntity drop : drops) {
                this.level().m_7967_(drop);
            }
        }
    }

    protected boolean m_6149_() {
        return true;
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    protected void m_5907_() {
    }

    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !this.level().f_46443_ && !this.m_213877_()) {
            this.level().m_7605_(this, (byte) 60);
            this.m_142687_(RemovalReason.KILLED);
        }
    }

    @Override
    public void m_6074_() {
        this.m_6469_(this.m_269291_().m_287172_(), Float.MAX_VALUE);
    }

    @Nullable
    public DamageSource m_21225_() {
        return this.lastDamageSource;
    }

    @Nullable
    public LivingEntity m_21188_() {
        return this.lastHurtByMob;
    }

    public int m_21213_() {
        return this.lastHurtByMobTimestamp;
    }

    public void m_6703_(@Nullable LivingEntity attacker) {
        this.lastHurtByMob = attacker;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    @Nullable
    public LivingEntity m_21214_() {
        return this.lastHurtMob;
    }

    public int m_21215_() {
        return this.lastHurtMobTimestamp;
    }

    public void m_21335_(Entity target) {
        if (target instanceof LivingEntity living) {
            this.lastHurtMob = living;
        } else {
            this.lastHurtMob = null;
        }
        this.lastHurtMobTimestamp = this.f_19797_;
    }

    public boolean m_7327_(Entity target) {
        this.m_21335_(target);
        return false;
    }

    public boolean m_6779_(LivingEntity target) {
        return target.m_142066_();
    }

    public boolean m_142066_() {
        return !this.m_20147_() && !this.isSpectator() && this.m_6084_();
    }

    public boolean m_142582_(Entity target) {
        if (target.level() != this.level()) {
            return false;
        }
        Vec3 from = this.getEyePosition();
        Vec3 to = target.getEyePosition();
        double distance = from.m_82554_(to);
        if (distance > 128.0D) {
            return false;
        }

        int steps = (int) Math.ceil(distance * 4.0D);
        for (int i = 1; i < steps; ++i) {
            double t = (double) i / steps;
            BlockPos pos = BlockPos.m_274561_(lerp(t, from.f_82479_, to.f_82479_), lerp(t, from.f_82480_, to.f_82480_), lerp(t, from.f_82481_, to.f_82481_));
            if (this.level().m_8055_(pos).m_280296_()) {
                return false;
            }
        }
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        return this.m_147207_(effect, null);
    }

    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        if (!this.m_7301_(effect)) {
            return false;
        }
        MobEffectInstance old = this.activeEffects.get(effect.m_19544_());
        if (old == null) {
            this.activeEffects.put(effect.m_19544_(), effect);
            this.m_147225_(effect, source);
            return true;
        } else if (old.m_19558_(effect)) {
            this.m_141973_(old, true, source);
            return true;
        }
        return false;
    }

    public boolean m_7301_(MobEffectInstance effect) {
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return this.activeEffects.values();
    }

    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return this.activeEffects;
    }

    @Nullable
    public MobEffectInstance m_6234_(@Nullable MobEffect effect) {
        return this.activeEffects.remove(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = this.m_6234_(effect);
        if (removed != null) {
            this.m_7285_(removed);
            return true;
        }
        return false;
    }

    public boolean m_21219_() {
        if (this.level().f_46443_) {
            return false;
        }
        boolean any = false;
        for (Iterator<MobEffectInstance> it = this.activeEffects.values().iterator(); it.hasNext(); any = true) {
            MobEffectInstance effect = it.next();
            it.remove();
            this.m_7285_(effect);
        }
        return any;
    }

    protected void m_147225_(MobEffectInstance effect, @Nullable Entity source) {
        if (!this.level().f_46443_) {
            effect.m_19544_().m_6385_(this, this.m_21204_(), effect.m_19564_());
        }
    }

    protected void m_141973_(MobEffectInstance effect, boolean reapply, @Nullable Entity source) {
        if (reapply && !this.level().f_46443_) {
            MobEffect mobEffect = effect.m_19544_();
            mobEffect.m_6386_(this, this.m_21204_(), effect.m_19564_());
            mobEffect.m_6385_(this, this.m_21204_(), effect.m_19564_());
        }
    }

    protected void m_7285_(MobEffectInstance effect) {
        if (!this.level().f_46443_) {
            effect.m_19544_().m_6386_(this, this.m_21204_(), effect.m_19564_());
        }
    }

    protected void m_21217_() {
        Iterator<MobEffect> it = this.activeEffects.keySet().iterator();
        while (it.hasNext()) {
            MobEffect key = it.next();
            MobEffectInstance effect = this.activeEffects.get(key);
            if (!effect.m_19552_(this, () -> this.m_141973_(effect, true, null))) {
                if (!this.level().f_46443_) {
                    it.remove();
                    this.m_7285_(effect);
                }
            }
        }
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? this.handItems[slot.m_20749_()] : this.armorItems[slot.m_20749_()];
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (stack == null) {
            stack = ItemStack.f_41583_;
        }
        if (slot.m_20743_() == EquipmentSlot.Type.HAND) {
            this.handItems[slot.m_20749_()] = stack;
        } else {
            this.armorItems[slot.m_20749_()] = stack;
        }
    }

    public Iterable<ItemStack> m_6167_() {
        return List.of(this.m_6844_(EquipmentSlot.MAINHAND), this.m_6844_(EquipmentSlot.OFFHAND));
    }

    public Iterable<ItemStack> m_6168_() {
        return List.of(this.m_6844_(EquipmentSlot.FEET), this.m_6844_(EquipmentSlot.LEGS), this.m_6844_(EquipmentSlot.CHEST), this.m_6844_(EquipmentSlot.HEAD));
    }

    public Iterable<ItemStack> m_20158_() {
        List<ItemStack> all = new ArrayList<>();
        this.m_6167_().forEach(all::add);
        this.m_6168_().forEach(all::add);
        return all;
    }

    public boolean m_21033_(EquipmentSlot slot) {
        return !this.m_6844_(slot).m_41619_();
    }

    public ItemStack m_21205_() {
        return this.m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack getMainHandItem() {
        return this.m_21205_();
    }

    public ItemStack m_21206_() {
        return this.m_6844_(EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        if (hand == InteractionHand.MAIN_HAND) {
            return this.m_6844_(EquipmentSlot.MAINHAND);
        } else if (hand == InteractionHand.OFF_HAND) {
            return this.m_6844_(EquipmentSlot.OFFHAND);
        }
        throw new IllegalArgumentException("Invalid hand " + hand);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return this.m_21120_(hand);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack last = this.lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            ItemStack current = this.m_6844_(slot);
            if (last != current) {
                if (!last.m_41619_()) {
                    this.m_21204_().m_22178_(last.m_41638_(slot));
                }
                if (!current.m_41619_()) {
                    Multimap<Attribute, AttributeModifier> modifiers = current.m_41638_(slot);
                    this.m_21204_().m_22161_(modifiers);
                }
                this.lastEquipment.put(slot, current);
            }
        }
    }

    public void m_6674_(InteractionHand hand) {
        this.m_21011_(hand, false);
    }

    public void m_21011_(InteractionHand hand, boolean updateSelf) {
        if (!this.f_20911_ || this.f_20913_ >= this.getCurrentSwingDuration() / 2 || this.f_20913_ < 0) {
            this.f_20913_ = -1;
            this.f_20911_ = true;
            this.f_20912_ = hand;
        }
    }

    private int getCurrentSwingDuration() {
        return 6;
    }

    protected void m_21203_() {
        if (this.f_20911_) {
            ++this.f_20913_;
            if (this.f_20913_ >= this.getCurrentSwingDuration()) {
                this.f_20913_ = 0;
                this.f_20911_ = false;
            }
        } else {
            this.f_20913_ = 0;
        }
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.getItemInHand(hand);
        if (!stack.m_41619_() && !this.isUsingItem()) {
            int duration = stack.m_41779_();
            if (duration <= 0) {
                return;
            }
            this.f_20935_ = stack;
            this.f_20936_ = duration;
            this.usedItemHand = hand;
        }
    }

    public void startUsingItem(InteractionHand hand) {
        this.m_6672_(hand);
    }

    public boolean m_6117_() {
        return !this.f_20935_.m_41619_();
    }

    public boolean isUsingItem() {
        return this.m_6117_();
    }

    public InteractionHand m_7655_() {
        return this.usedItemHand;
    }

    public InteractionHand getUsedItemHand() {
        return this.m_7655_();
    }

    public ItemStack m_21211_() {
        return this.f_20935_;
    }

    public ItemStack getUseItem() {
        return this.m_21211_();
    }

    public int m_21212_() {
        return this.f_20936_;
    }

    public int getUseItemRemainingTicks() {
        return this.m_21212_();
    }

    public int m_21252_() {
        return this.isUsingItem() ? this.f_20935_.m_41779_() - this.getUseItemRemainingTicks() : 0;
    }

    public void m_5810_() {
        if (!this.f_20935_.m_41619_()) {
            this.f_20935_.onStopUsing(this, this.f_20936_);
        }
        this.f_20935_ = ItemStack.f_41583_;
        this.f_20936_ = 0;
    }

    public void stopUsingItem() {
        this.m_5810_();
    }

    public void m_21253_() {
        if (!this.f_20935_.m_41619_()) {
            this.f_20935_.m_41674_(this.level(), this, this.getUseItemRemainingTicks());
        }
        this.stopUsingItem();
    }

    private void updatingUsingItem() {
        if (this.isUsingItem()) {
            if (this.getItemInHand(this.getUsedItemHand()) == this.f_20935_) {
                this.f_20935_.m_41731_(this.level(), this, this.getUseItemRemainingTicks());
                if (--this.f_20936_ == 0 && !this.level().f_46443_) {
                    this.m_8095_();
                }
            } else {
                this.stopUsingItem();
            }
        }
    }

    protected void m_8095_() {
        if (this.f_20935_ != this.getItemInHand(this.getUsedItemHand())) {
            this.m_21253_();
        } else if (!this.f_20935_.m_41619_() && this.isUsingItem()) {
            ItemStack result = this.f_20935_.m_41671_(this.level(), this);
            if (result != this.f_20935_) {
                this.m_21008_(this.getUsedItemHand(), result);
            }
            this.stopUsingItem();
        }
    }

    @Override
    public float m_6080_() {
        return this.f_20885_;
    }

    @Override
    public void m_5616_(float yHeadRot) {
        this.f_20885_ = yHeadRot;
    }

    @Override
    public void m_5618_(float yBodyRot) {
        this.f_20883_ = yBodyRot;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        top.theillusivec4.curios.api.CuriosApi.tickCurios(this);
        this.updatingUsingItem();
        if (!this.level().f_46443_) {
            this.detectEquipmentUpdates();
        }
        this.m_8107_();
        this.tickBodyRotation();
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.m_21224_()) {
            this.m_6153_();
        }
        if (this.f_20889_ > 0) {
            --this.f_20889_;
        } else {
            this.f_20888_ = null;
        }
        if (this.lastHurtMob != null && !this.lastHurtMob.m_6084_()) {
            this.lastHurtMob = null;
        }
        if (this.lastHurtByMob != null && (!this.lastHurtByMob.m_6084_() || this.f_19797_ - this.lastHurtByMobTimestamp > 100)) {
            this.m_6703_(null);
        }
        this.m_21217_();
        this.f_20886_ = this.f_20885_;
        this.f_20884_ = this.f_20883_;
        if (this.f_20916_ > 0) {
            --this.f_20916_;
        }
        if (this.f_19802_ > 0) {
            --this.f_19802_;
        }
    }

    private void tickBodyRotation() {
        Vec3 motion = this.m_20184_();
        if (motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_ > 2.5E-7D) {
            this.f_20883_ = this.getYRot();
        }
        float diff = wrapDegrees(this.f_20885_ - this.f_20883_);
        if (diff < -75.0F) {
            this.f_20883_ = this.f_20885_ + 75.0F;
        } else if (diff > 75.0F) {
            this.f_20883_ = this.f_20885_ - 75.0F;
        }
    }

    public void m_8107_() {
        if (this.noJumpDelay > 0) {
            --this.noJumpDelay;
        }
        Vec3 motion = this.m_20184_();
        double mx = Math.abs(motion.f_82479_) < 0.003D ? 0.0D : motion.f_82479_;
        double my = Math.abs(motion.f_82480_) < 0.003D ? 0.0D : motion.f_82480_;
        double mz = Math.abs(motion.f_82481_) < 0.003D ? 0.0D : motion.f_82481_;
        this.m_20334_(mx, my, mz);
        if (this.m_6107_()) {
            this.f_20899_ = false;
            this.f_20900_ = 0.0F;
            this.f_20902_ = 0.0F;
        } else if (!this.level().f_46443_) {
            this.m_6140_();
        }
        if (this.f_20899_) {
            if (this.m_20096_() && this.noJumpDelay == 0) {
                this.m_6135_();
                this.noJumpDelay = 10;
            }
        } else {
            this.noJumpDelay = 0;
        }
        this.m_21203_();
        this.f_20900_ *= 0.98F;
        this.f_20902_ *= 0.98F;
        this.m_7023_(new Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
    }

    protected boolean m_6107_() {
        return this.m_21224_();
    }

    protected void m_6140_() {
    }

    public void m_6862_(boolean jumping) {
        this.f_20899_ = jumping;
    }

    protected void m_6135_() {
        Vec3 motion = this.m_20184_();
        this.m_20334_(motion.f_82479_, 0.42D, motion.f_82481_);
        this.f_19812_ = true;
    }

    public void m_7023_(Vec3 input) {
        double gravity = this.m_20068_() ? 0.0D : 0.08D;
        float friction = this.m_20096_() ? 0.6F * 0.91F : 0.91F;
        float moveSpeed = this.m_20096_() ? this.m_6113_() * (0.21600002F / (friction * friction * friction)) : 0.02F;
        this.m_19920_(moveSpeed, input);
        this.m_6478_(MoverType.SELF, this.m_20184_());
        Vec3 motion = this.m_20184_();
        double y = motion.f_82480_ - gravity;
        this.m_20334_(motion.f_82479_ * friction, y * 0.98D, motion.f_82481_ * friction);
        double dx = this.getX() - this.f_19854_;
        double dz = this.getZ() - this.f_19856_;
        this.f_267362_.m_267566_(Math.min((float) Math.sqrt(dx * dx + dz * dz) * 4.0F, 1.0F), 0.4F);
    }

    public float m_6113_() {
        return this.speed;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    public void m_21564_(float zza) {
        this.f_20902_ = zza;
    }

    public void m_21567_(float yya) {
        this.f_20901_ = yya;
    }

    public void m_21570_(float xxa) {
        this.f_20900_ = xxa;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean m_6162_() {
        return false;
    }

    public float m_6134_() {
        return this.m_6162_() ? 0.5F : 1.0F;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return super.m_6972_(pose).m_20388_(this.m_6134_());
    }

    @Override
    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return pose == Pose.SLEEPING ? 0.2F : this.m_6431_(pose, dimensions);
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return super.m_6380_(pose, dimensions);
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    protected void m_6677_(DamageSource source) {
        SoundEvent sound = this.m_7975_(source);
        if (sound != null) {
            this.m_5496_(sound, this.m_6121_(), this.m_6100_());
        }
    }

    protected float m_6121_() {
        return 1.0F;
    }

    public float m_6100_() {
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F;
    }

    public void m_6818_(BlockPos jukebox, boolean playing) {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", this.m_21223_());
        tag.m_128376_("HurtTime", (short) this.f_20916_);
        tag.m_128376_("DeathTime", (short) this.f_20919_);
        tag.m_128350_("AbsorptionAmount", this.m_6103_());
        tag.m_128365_("Attributes", this.m_21204_().m_22180_());
        if (!this.activeEffects.isEmpty()) {
            ListTag effects = new ListTag();
            for (MobEffectInstance effect : this.activeEffects.values()) {
                CompoundTag saved = effect.m_19555_(new CompoundTag());
                if (saved != null) {
                    effects.add(saved);
                }
            }
            tag.m_128365_("ActiveEffects", effects);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        this.m_7911_(tag.m_128457_("AbsorptionAmount"));
        if (tag.m_128425_("Attributes", 9) && this.level() != null && !this.level().f_46443_) {
            this.m_21204_().m_22168_(tag.m_128437_("Attributes", 10));
        }
        if (tag.m_128425_("ActiveEffects", 9)) {
            ListTag effects = tag.m_128437_("ActiveEffects", 10);
            for (int i = 0; i < effects.size(); ++i) {
                MobEffectInstance effect = MobEffectInstance.m_19560_(effects.m_128728_(i));
                if (effect != null) {
                    this.activeEffects.put(effect.m_19544_(), effect);
                }
            }
        }
        if (tag.m_128425_("Health", 99)) {
            this.m_21153_(tag.m_128457_("Health"));
        }
        this.f_20916_ = tag.m_128448_("HurtTime");
        this.f_20919_ = tag.m_128448_("DeathTime");
    }
}
