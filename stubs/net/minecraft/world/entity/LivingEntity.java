// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import javax.annotation.Nullable;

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
    // Indexed by EquipmentSlot ordinal; lastEquipment is what the attribute modifiers were taken from.
    private final ItemStack[] equipment = new ItemStack[6];
    private final ItemStack[] lastEquipment = new ItemStack[6];
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20900_;
    public float f_20902_;
    protected boolean f_20890_;
    protected float f_20898_;
    protected int f_20889_;
    protected int f_20919_;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private float speed;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
        Arrays.fill(this.equipment, ItemStack.f_41583_);
        Arrays.fill(this.lastEquipment, ItemStack.f_41583_);
        this.m_21153_(this.m_21233_());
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
        return this.attributes.m_22146_(attribute);
    }

    @Nullable
    public AttributeInstance getAttribute(Attribute attribute) {
        return this.m_21051_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return this.attributes.m_22181_(attribute);
    }

    public double getAttributeValue(Attribute attribute) {
        return this.m_21133_(attribute);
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

    /**
     * Posts no heal event; Forge's LivingEntity fires LivingHealEvent first, which can change or
     * cancel the amount.
     */
    public void m_5634_(float amount) {
        if (this.m_21223_() > 0.0F) {
            this.m_21153_(this.m_21223_() + amount);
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

    // Within the invulnerability frames (f_19802_ > 10) only the part above the last hit (f_20898_) is dealt.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, nothing here blocks with a shield, refuses fire damage under fire
        // resistance or skips knockback for sources tagged to deal none.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))
                || this.m_6673_(source) || this.level().f_46443_ || this.m_21224_()) {
            return false;
        }
        boolean fresh = this.f_19802_ <= 10;
        if (!fresh && amount <= this.f_20898_) {
            return false;
        }
        float dealt = fresh ? amount : amount - this.f_20898_;
        this.f_20898_ = amount;
        if (fresh) {
            this.f_19802_ = 20;
        }
        this.m_6475_(source, dealt);
        Entity attacker = source.getEntity();
        if (attacker instanceof LivingEntity living) {
            this.m_6703_(living);
        }
        if (attacker instanceof Player) {
            this.f_20889_ = 100;
        }
        if (fresh && attacker != null) {
            double dx = attacker.getX() - this.getX();
            double dz = attacker.getZ() - this.getZ();
            while (dx * dx + dz * dz < 1.0E-4D) {
                dx = (Math.random() - Math.random()) * 0.01D;
                dz = (Math.random() - Math.random()) * 0.01D;
            }
            this.m_147240_(0.4D, dx, dz);
        }
        if (this.m_21224_()) {
            this.m_6667_(source);
        }
        return true;
    }

    protected void m_6475_(DamageSource source, float amount) {
        LivingHurtEvent hurtEvent = new LivingHurtEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(hurtEvent) ? 0.0F : hurtEvent.getAmount();
        if (amount <= 0.0F) {
            return;
        }
        // Armor is the only reduction here; Minecraft also applies the resistance effect,
        // protection enchantments and absorption hearts, and wears the armor down.
        if (!source.is(DamageTypeTags.f_268490_)) {
            float armor = (float) Math.floor(this.getAttributeValue(Attributes.f_22284_));
            amount = CombatRules.m_19272_(amount, armor, (float) this.getAttributeValue(Attributes.f_22285_));
        }
        LivingDamageEvent damageEvent = new LivingDamageEvent(this, source, amount);
        if (!MinecraftForge.EVENT_BUS.post(damageEvent)) {
            this.m_21153_(this.m_21223_() - damageEvent.getAmount());
        }
    }

    public void m_147240_(double strength, double x, double z) {
        // No LivingKnockBackEvent is posted here, whereas Forge lets listeners change the strength
        // or cancel the knockback.
        strength *= 1.0D - this.getAttributeValue(Attributes.f_22278_);
        if (strength > 0.0D) {
            Vec3 motion = this.m_20184_();
            double length = Math.sqrt(x * x + z * z);
            this.m_20334_(motion.f_82479_ / 2.0D - x / length * strength,
                    this.m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + strength) : motion.f_82480_,
                    motion.f_82481_ / 2.0D - z / length * strength);
        }
    }

    public void m_6667_(DamageSource source) {
        // Posts no LivingDeathEvent here; in Forge a canceled death event stops the entity from
        // dying.
        if (this.m_213877_() || this.f_20890_) {
            return;
        }
        this.f_20890_ = true;
        if (!this.level().f_46443_) {
            this.m_6668_(source);
            this.level().m_7605_(this, (byte) 3);
        }
    }

    // Drops are captured and handed to LivingDropsEvent; they spawn unless it is canceled.
    protected void m_6668_(DamageSource source) {
        boolean recentlyHit = this.f_20889_ > 0;
        this.captureDrops(new ArrayList<>());
        // Only the custom-drop hook runs, with looting fixed at 0; Minecraft also rolls the loot
        // table and drops equipment and experience.
        if (this.level().m_46469_().m_46207_(GameRules.f_46135_)) {
            this.m_7472_(source, 0, recentlyHit);
        }
        Collection<ItemEntity> drops = this.captureDrops(null);
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, recentlyHit))) {
            drops.forEach(this.level()::m_7967_);
        }
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    @Override
    public void m_6074_() {
        this.m_6469_(this.m_269291_().m_287172_(), Float.MAX_VALUE);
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
        this.lastHurtMob = target instanceof LivingEntity living ? living : null;
        this.lastHurtMobTimestamp = this.f_19797_;
    }

    public boolean m_7327_(Entity target) {
        this.m_21335_(target);
        return false;
    }

    public boolean m_6779_(LivingEntity target) {
        // Skips Minecraft's checks that refuse players on peaceful difficulty and invulnerable
        // targets.
        return !target.isSpectator() && target.m_6084_();
    }

    // Line of sight: no solid block on the segment between the eyes (sampled every quarter block).
    public boolean m_142582_(Entity target) {
        Vec3 from = this.getEyePosition();
        Vec3 to = target.getEyePosition();
        double distance = from.m_82554_(to);
        if (target.level() != this.level() || distance > 128.0D) {
            return false;
        }
        // Minecraft ray-traces against block collision shapes instead of sampling points, so
        // partial blocks can give other results here.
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
        if (!this.m_7301_(effect)) {
            return false;
        }
        MobEffectInstance old = this.activeEffects.get(effect.m_19544_());
        if (old == null) {
            this.activeEffects.put(effect.m_19544_(), effect);
            this.effectModifiers(effect, true);
            return true;
        }
        if (old.m_19558_(effect)) {
            this.effectModifiers(old, false);
            this.effectModifiers(old, true);
            return true;
        }
        return false;
    }

    private void effectModifiers(MobEffectInstance effect, boolean add) {
        if (this.level().f_46443_) {
            return;
        }
        if (add) {
            effect.m_19544_().m_6385_(this, this.attributes, effect.m_19564_());
        } else {
            effect.m_19544_().m_6386_(this, this.attributes, effect.m_19564_());
        }
    }

    /**
     * Always true here; Minecraft refuses regeneration and poison to undead mobs, and Forge's
     * MobEffectEvent.Applicable can overrule it.
     */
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

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = this.activeEffects.remove(effect);
        if (removed != null) {
            this.effectModifiers(removed, false);
        }
        return removed != null;
    }

    protected void m_21217_() {
        Iterator<MobEffectInstance> it = this.activeEffects.values().iterator();
        while (it.hasNext()) {
            MobEffectInstance effect = it.next();
            if (!effect.m_19552_(this) && !this.level().f_46443_) {
                it.remove();
                this.effectModifiers(effect, false);
            }
        }
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return this.equipment[slot.ordinal()];
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        this.equipment[slot.ordinal()] = stack;
    }

    public Iterable<ItemStack> m_6168_() {
        return List.of(this.m_6844_(EquipmentSlot.FEET), this.m_6844_(EquipmentSlot.LEGS), this.m_6844_(EquipmentSlot.CHEST), this.m_6844_(EquipmentSlot.HEAD));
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
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return this.m_21120_(hand);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /**
     * Fixed to RIGHT here; in Minecraft this method is abstract and each subclass picks the main
     * arm.
     */
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    // Swinging is only an animation.
    public void m_6674_(InteractionHand hand) {
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.getItemInHand(hand);
        // Posts no LivingEntityUseItemEvent.Start, which in Forge can change the use duration and
        // stops the use when that is not positive.
        if (!stack.m_41619_() && !this.isUsingItem() && stack.m_41779_() > 0) {
            this.useItem = stack;
            this.useItemRemaining = stack.m_41779_();
            this.usedItemHand = hand;
        }
    }

    public void startUsingItem(InteractionHand hand) {
        this.m_6672_(hand);
    }

    public boolean m_6117_() {
        return !this.useItem.m_41619_();
    }

    public boolean isUsingItem() {
        return this.m_6117_();
    }

    public InteractionHand getUsedItemHand() {
        return this.usedItemHand;
    }

    public ItemStack getUseItem() {
        return this.useItem;
    }

    public int getUseItemRemainingTicks() {
        return this.useItemRemaining;
    }

    public int m_21252_() {
        return this.isUsingItem() ? this.useItem.m_41779_() - this.useItemRemaining : 0;
    }

    public void m_5810_() {
        if (!this.useItem.m_41619_()) {
            this.useItem.onStopUsing(this, this.useItemRemaining);
        }
        this.useItem = ItemStack.f_41583_;
        this.useItemRemaining = 0;
    }

    public void stopUsingItem() {
        this.m_5810_();
    }

    // Ticks the used item and finishes it at the end of its use duration; stops if the hand changed.
    private void updatingUsingItem() {
        if (!this.isUsingItem()) {
            return;
        }
        // Compares by identity; Minecraft keeps using any stack of the same item and adopts it as
        // the used stack.
        if (this.getItemInHand(this.usedItemHand) != this.useItem) {
            this.stopUsingItem();
            return;
        }
        this.useItem.m_41731_(this.level(), this, this.useItemRemaining);
        if (--this.useItemRemaining == 0 && !this.level().f_46443_) {
            ItemStack result = this.useItem.m_41671_(this.level(), this);
            if (result != this.useItem) {
                this.m_21008_(this.usedItemHand, result);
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
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                ItemStack last = this.lastEquipment[slot.ordinal()];
                ItemStack current = this.m_6844_(slot);
                // No LivingEquipmentChangeEvent is posted on a change here, unlike Forge.
                if (!ItemStack.m_41728_(last, current)) {
                    this.attributes.m_22178_(last.m_41638_(slot));
                    this.attributes.m_22161_(current.m_41638_(slot));
                    this.lastEquipment[slot.ordinal()] = current.m_41777_();
                }
            }
        }
        this.m_8107_();
        Vec3 motion = this.m_20184_();
        if (motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_ > 2.5E-7D) {
            this.f_20883_ = this.getYRot();
        }
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.m_21224_() && ++this.f_20919_ >= 20 && !this.level().f_46443_ && !this.m_213877_()) {
            this.level().m_7605_(this, (byte) 60);
            this.m_142687_(RemovalReason.KILLED);
        }
        if (this.f_20889_ > 0) {
            --this.f_20889_;
        }
        if (this.lastHurtMob != null && !this.lastHurtMob.m_6084_()) {
            this.lastHurtMob = null;
        }
        if (this.lastHurtByMob != null && (!this.lastHurtByMob.m_6084_() || this.f_19797_ - this.lastHurtByMobTimestamp > 100)) {
            this.m_6703_(null);
        }
        this.m_21217_();
        this.f_20884_ = this.f_20883_;
        if (this.f_19802_ > 0) {
            --this.f_19802_;
        }
    }

    public void m_8107_() {
        Vec3 motion = this.m_20184_();
        this.m_20334_(Math.abs(motion.f_82479_) < 0.003D ? 0.0D : motion.f_82479_,
                Math.abs(motion.f_82480_) < 0.003D ? 0.0D : motion.f_82480_,
                Math.abs(motion.f_82481_) < 0.003D ? 0.0D : motion.f_82481_);
        if (this.m_6107_()) {
            this.f_20900_ = 0.0F;
            this.f_20902_ = 0.0F;
        } else if (!this.level().f_46443_) {
            this.m_6140_();
        }
        this.f_20900_ *= 0.98F;
        this.f_20902_ *= 0.98F;
        this.m_7023_(new Vec3(this.f_20900_, 0.0D, this.f_20902_));
    }

    protected boolean m_6107_() {
        return this.m_21224_();
    }

    protected void m_6140_() {
    }

    public void m_7023_(Vec3 input) {
        // Ground friction is fixed at 0.6 here, while Minecraft reads the block underfoot, so ice
        // acts like stone; swimming and gliding are not handled.
        float friction = this.m_20096_() ? 0.6F * 0.91F : 0.91F;
        float moveSpeed = this.m_20096_() ? this.speed * (0.21600002F / (friction * friction * friction)) : 0.02F;
        this.m_19920_(moveSpeed, input);
        this.m_6478_(MoverType.SELF, this.m_20184_());
        Vec3 motion = this.m_20184_();
        double y = motion.f_82480_ - 0.08D;
        this.m_20334_(motion.f_82479_ * friction, y * 0.98D, motion.f_82481_ * friction);
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    public void m_21564_(float zza) {
        this.f_20902_ = zza;
    }

    public void m_21570_(float xxa) {
        this.f_20900_ = xxa;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /**
     * Fixed at 1 here; Minecraft returns 0.5 for babies.
     */
    public float m_6134_() {
        return 1.0F;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return super.m_6972_(pose).m_20388_(this.m_6134_());
    }

    @Override
    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return this.m_6431_(pose, dimensions);
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return super.m_6380_(pose, dimensions);
    }

    // Hurt and death sounds are not played here.
    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        // Only health, attributes and effects are written; Minecraft also saves absorption, hurt
        // and death times, the hurt-by timestamp and sleeping position.
        tag.m_128350_("Health", this.m_21223_());
        tag.m_128365_("Attributes", this.attributes.m_22180_());
        ListTag effects = new ListTag();
        for (MobEffectInstance effect : this.activeEffects.values()) {
            CompoundTag saved = effect.m_19555_(new CompoundTag());
            if (saved != null) {
                effects.add(saved);
            }
        }
        tag.m_128365_("ActiveEffects", effects);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        // Loads attributes even on a client level; Minecraft only does so on the server.
        this.attributes.m_22168_(tag.m_128437_("Attributes", 10));
        ListTag effects = tag.m_128437_("ActiveEffects", 10);
        for (int i = 0; i < effects.size(); ++i) {
            MobEffectInstance effect = MobEffectInstance.m_19560_(effects.m_128728_(i));
            if (effect != null) {
                this.activeEffects.put(effect.m_19544_(), effect);
            }
        }
        if (tag.m_128441_("Health")) {
            this.m_21153_(tag.m_128457_("Health"));
        }
    }
}
