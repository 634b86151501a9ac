// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraft.world.scores.Team;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final AABB INITIAL_AABB = new AABB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);

    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    public boolean f_19850_;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity vehicle;
    private Level level;

    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;
    private Vec3 position = Vec3.f_82478_;
    private BlockPos blockPosition = BlockPos.f_121853_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    public float f_19859_;
    public float f_19860_;
    private AABB bb = INITIAL_AABB;
    private boolean onGround;
    public boolean f_19862_;
    public boolean f_19863_;
    public boolean f_19812_;
    public boolean f_19864_;
    @Nullable
    private RemovalReason removalReason;
    public float f_19789_;
    public boolean f_19794_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    private int remainingFireTicks;
    public int f_19802_;
    protected boolean f_19803_ = true;
    protected final SynchedEntityData f_19804_;
    private EntityDimensions dimensions;
    private float eyeHeight;
    protected UUID f_19820_ = UUID.randomUUID();
    private boolean invulnerable;
    @Nullable
    private Component customName;
    private boolean customNameVisible;
    private boolean silent;
    private boolean noGravity;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private Pose pose = Pose.STANDING;
    @Nullable
    private CompoundTag persistentData;
    @Nullable
    private Collection<ItemEntity> captureDrops;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.m_20680_();
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.setPos(0.0D, 0.0D, 0.0D);
        this.eyeHeight = this.m_6380_(Pose.STANDING, this.dimensions);
    }

    public int m_19879_() {
        return this.id;
    }

    public void m_20234_(int id) {
        this.id = id;
    }

    public UUID m_20148_() {
        return this.f_19820_;
    }

    public UUID getUUID() {
        return this.m_20148_();
    }

    public void m_20084_(UUID uuid) {
        this.f_19820_ = uuid;
    }

    public String m_20149_() {
        return this.f_19820_.toString();
    }

    public EntityType<?> m_6095_() {
        return this.type;
    }

    public Level m_9236_() {
        return this.level;
    }

    public Level level() {
        return this.m_9236_();
    }

    public Level m_20193_() {
        return this.level();
    }

    protected void m_284535_(Level level) {
        this.level = level;
    }

    public RandomSource m_217043_() {
        return this.f_19796_;
    }

    public DamageSources m_269291_() {
        return this.level().m_269111_();
    }

    protected void m_8097_() {
    }

    public SynchedEntityData m_20088_() {
        return this.f_19804_;
    }

    public void m_7350_(EntityDataAccessor<?> key) {
    }

    public Vec3 m_20182_() {
        return this.position;
    }

    public BlockPos m_20183_() {
        return this.blockPosition;
    }

    public double m_20185_() {
        return this.position.f_82479_;
    }

    public double getX() {
        return this.m_20185_();
    }

    public double m_20165_(double scale) {
        return this.position.f_82479_ + (double) this.m_20205_() * scale;
    }

    public double m_20208_(double scale) {
        return this.m_20165_((2.0D * this.f_19796_.m_188500_() - 1.0D) * scale);
    }

    public double m_20186_() {
        return this.position.f_82480_;
    }

    public double getY() {
        return this.m_20186_();
    }

    public double m_20227_(double scale) {
        return this.position.f_82480_ + (double) this.m_20206_() * scale;
    }

    public double m_20187_() {
        return this.m_20227_(this.f_19796_.m_188500_());
    }

    public double m_20188_() {
        return this.position.f_82480_ + (double) this.eyeHeight;
    }

    public double getEyeY() {
        return this.m_20188_();
    }

    public double m_20189_() {
        return this.position.f_82481_;
    }

    public double getZ() {
        return this.m_20189_();
    }

    public double m_20246_(double scale) {
        return this.position.f_82481_ + (double) this.m_20205_() * scale;
    }

    public double m_20262_(double scale) {
        return this.m_20246_((2.0D * this.f_19796_.m_188500_() - 1.0D) * scale);
    }

    public Vec3 m_146892_() {
        return new Vec3(this.getX(), this.getEyeY(), this.getZ());
    }

    public Vec3 getEyePosition() {
        return this.m_146892_();
    }

    public Vec3 m_20299_(float partialTicks) {
        double x = lerp(partialTicks, this.f_19854_, this.getX());
        double y = lerp(partialTicks, this.f_19855_, this.getY()) + (double) this.eyeHeight;
        double z = lerp(partialTicks, this.f_19856_, this.getZ());
        return new Vec3(x, y, z);
    }

    public Vec3 m_20318_(float partialTicks) {
        return new Vec3(lerp(partialTicks, this.f_19854_, this.getX()), lerp(partialTicks, this.f_19855_, this.getY()),
                lerp(partialTicks, this.f_19856_, this.getZ()));
    }

    public void m_20343_(double x, double y, double z) {
        if (this.position.f_82479_ != x || this.position.f_82480_ != y || this.position.f_82481_ != z) {
            this.position = new Vec3(x, y, z);
            this.blockPosition = BlockPos.m_274561_(x, y, z);
        }
    }

    public void m_6034_(double x, double y, double z) {
        this.m_20343_(x, y, z);
        this.m_20011_(this.m_142242_());
    }

    public void setPos(double x, double y, double z) {
        this.m_6034_(x, y, z);
    }

    public void m_146884_(Vec3 pos) {
        this.setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_20090_() {
        this.setPos(this.position.f_82479_, this.position.f_82480_, this.position.f_82481_);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_20343_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
        this.m_146867_();
        this.m_20090_();
    }

    public void m_20035_(BlockPos pos, float yRot, float xRot) {
        this.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, xRot);
    }

    public void m_146867_() {
        this.f_19854_ = this.getX();
        this.f_19855_ = this.getY();
        this.f_19856_ = this.getZ();
        this.f_19790_ = this.f_19854_;
        this.f_19791_ = this.f_19855_;
        this.f_19792_ = this.f_19856_;
        this.f_19859_ = this.getYRot();
        this.f_19860_ = this.getXRot();
    }

    public float m_146908_() {
        return this.yRot;
    }

    public float getYRot() {
        return this.m_146908_();
    }

    public void m_146922_(float yRot) {
        if (Float.isFinite(yRot)) {
            this.yRot = yRot;
        }
    }

    public float m_146909_() {
        return this.xRot;
    }

    public float getXRot() {
        return this.m_146909_();
    }

    public void m_146926_(float xRot) {
        if (Float.isFinite(xRot)) {
            this.xRot = xRot;
        }
    }

    public float m_6080_() {
        return 0.0F;
    }

    public void m_5616_(float yHeadRot) {
    }

    public void m_5618_(float yBodyRot) {
    }

    public Direction m_6350_() {
        return Direction.m_122364_(this.getYRot());
    }

    public Vec3 m_20154_() {
        return this.getViewVector(1.0F);
    }

    public Vec3 m_20252_(float partialTicks) {
        return this.m_20171_(this.getXRot(), this.getYRot());
    }

    public Vec3 getViewVector(float partialTicks) {
        return this.m_20252_(partialTicks);
    }

    protected final Vec3 m_20171_(float xRot, float yRot) {
        float pitch = xRot * ((float) Math.PI / 180F);
        float yaw = -yRot * ((float) Math.PI / 180F);
        float cosYaw = (float) Math.cos(yaw);
        float sinYaw = (float) Math.sin(yaw);
        float cosPitch = (float) Math.cos(pitch);
        float sinPitch = (float) Math.sin(pitch);
        return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? this.getEyePosition() : this.m_20182_();
        double dx = target.f_82479_ - from.f_82479_;
        double dy = target.f_82480_ - from.f_82480_;
        double dz = target.f_82481_ - from.f_82481_;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        this.m_146926_(wrapDegrees((float) (-(Math.atan2(dy, horizontal) * (180F / Math.PI)))));
        this.m_146922_(wrapDegrees((float) (Math.atan2(dz, dx) * (180F / Math.PI)) - 90.0F));
        this.m_5616_(this.getYRot());
        this.f_19860_ = this.getXRot();
        this.f_19859_ = this.getYRot();
    }

    public AABB m_20191_() {
        return this.bb;
    }

    public void m_20011_(AABB bb) {
        this.bb = bb;
    }

    public AABB m_6921_() {
        return this.m_20191_();
    }

    protected AABB m_142242_() {
        return this.dimensions.m_20393_(this.position);
    }

    public EntityDimensions m_6972_(Pose pose) {
        return this.type.m_20680_();
    }

    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    public float m_20192_() {
        return this.eyeHeight;
    }

    public void m_6210_() {
        Pose pose = this.m_20089_();
        this.dimensions = this.m_6972_(pose);
        this.eyeHeight = this.m_6380_(pose, this.dimensions);
        this.m_20090_();
    }

    public float m_20205_() {
        return this.dimensions.f_20377_;
    }

    public float m_20206_() {
        return this.dimensions.f_20378_;
    }

    public Pose m_20089_() {
        return this.pose;
    }

    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        this.m_20256_(new Vec3(x, y, z));
    }

    public void m_5997_(double x, double y, double z) {
        this.m_20256_(this.m_20184_().m_82520_(x, y, z));
        this.f_19812_ = true;
    }

    public boolean m_20096_() {
        return this.onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean m_20068_() {
        return this.noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void m_6478_(MoverType type, Vec3 movement) {
        if (this.f_19794_) {
            this.setPos(this.getX() + movement.f_82479_, this.getY() + movement.f_82480_, this.getZ() + movement.f_82481_);
            return;
        }
        double x = this.getX() + movement.f_82479_;
        double y = this.getY() + movement.f_82480_;
        double z = this.getZ() + movement.f_82481_;
        boolean landed = false;
        if (movement.f_82480_ < 0.0D) {
            int fromY = (int) Math.floor(this.getY() - 1.0E-7D);
            int toY = (int) Math.floor(y);
            for (int by = fromY; by >= toY; --by) {
                if (this.level().m_8055_(new BlockPos((int) Math.floor(x), by, (int) Math.floor(z))).m_280296_()) {
                    y = by + 1.0D;
                    landed = true;
                    break;
                }
            }
        }
        this.f_19863_ = landed;
        this.onGround = landed || movement.f_82480_ == 0.0D && this.onGround;
        if (landed) {
            this.m_20256_(new Vec3(this.deltaMovement.f_82479_, 0.0D, this.deltaMovement.f_82481_));
            this.f_19789_ = 0.0F;
        } else if (movement.f_82480_ < 0.0D) {
            this.f_19789_ -= (float) movement.f_82480_;
        }
        this.setPos(x, y, z);
    }

    public void m_19920_(float amount, Vec3 input) {
        Vec3 vec = getInputVector(input, amount, this.getYRot());
        this.m_20256_(this.m_20184_().m_82549_(vec));
    }

    private static Vec3 getInputVector(Vec3 input, float amount, float yRot) {
        double lengthSqr = input.m_82556_();
        if (lengthSqr < 1.0E-7D) {
            return Vec3.f_82478_;
        }
        Vec3 vec = (lengthSqr > 1.0D ? input.m_82541_() : input).m_82490_(amount);
        float sin = (float) Math.sin(yRot * ((float) Math.PI / 180F));
        float cos = (float) Math.cos(yRot * ((float) Math.PI / 180F));
        return new Vec3(vec.f_82479_ * cos - vec.f_82481_ * sin, vec.f_82480_, vec.f_82481_ * cos + vec.f_82479_ * sin);
    }

    public void m_8119_() {
        this.m_6075_();
    }

    public void m_6075_() {
        if (!this.level().f_46443_ && this.remainingFireTicks > 0) {
            if (this.m_5825_()) {
                this.remainingFireTicks = Math.max(0, this.remainingFireTicks - 4);
            } else {
                if (this.remainingFireTicks % 20 == 0) {
                    this.m_6469_(this.m_269291_().m_269549_(), 1.0F);
                }
                --this.remainingFireTicks;
            }
        }
        this.f_19803_ = false;
    }

    public void m_7822_(byte id) {
    }

    public void m_20254_(int seconds) {
        int ticks = seconds * 20;
        if (this.remainingFireTicks < ticks) {
            this.remainingFireTicks = ticks;
        }
    }

    public int m_20094_() {
        return this.remainingFireTicks;
    }

    public void m_7311_(int ticks) {
        this.remainingFireTicks = ticks;
    }

    public void m_20095_() {
        this.remainingFireTicks = 0;
    }

    public boolean m_6060_() {
        return !this.m_5825_() && this.remainingFireTicks > 0;
    }

    public boolean m_5825_() {
        return this.type.m_20672_();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return false;
        }
        this.m_5834_();
        return false;
    }

    protected void m_5834_() {
        this.f_19864_ = true;
    }

    public boolean m_6673_(DamageSource source) {
        return this.m_213877_()
                || this.invulnerable && !source.is(DamageTypeTags.f_268738_) && !source.m_269065_()
                || source.is(DamageTypeTags.f_268745_) && this.m_5825_();
    }

    public boolean m_20147_() {
        return this.invulnerable;
    }

    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void m_6074_() {
        this.m_142687_(RemovalReason.KILLED);
    }

    public boolean m_6084_() {
        return !this.m_213877_();
    }

    public boolean m_213877_() {
        return this.removalReason != null;
    }

    @Nullable
    public RemovalReason m_146911_() {
        return this.removalReason;
    }

    public void m_142687_(RemovalReason reason) {
        this.m_142467_(reason);
    }

    public final void m_146870_() {
        this.m_142687_(RemovalReason.DISCARDED);
    }

    public final void discard() {
        this.m_146870_();
    }

    protected void m_142467_(RemovalReason reason) {
        if (this.removalReason == null) {
            this.removalReason = reason;
        }
        if (this.removalReason.m_146965_()) {
            this.m_8127_();
        }
        this.m_20153_();
    }

    public void m_146912_() {
        this.removalReason = null;
    }

    public boolean m_142391_() {
        return (this.removalReason == null || this.removalReason.m_146966_()) && !this.m_20159_();
    }

    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this || this.vehicle == vehicle) {
            return false;
        }
        for (Entity e = vehicle.vehicle; e != null; e = e.vehicle) {
            if (e == this) {
                return false;
            }
        }
        if (!force && (!this.m_7341_(vehicle) || !vehicle.m_7310_(this))) {
            return false;
        }
        if (this.m_20159_()) {
            this.m_8127_();
        }
        this.m_20124_(Pose.STANDING);
        this.vehicle = vehicle;
        vehicle.m_20348_(this);
        return true;
    }

    public boolean m_20329_(Entity vehicle) {
        return this.m_7998_(vehicle, false);
    }

    protected boolean m_7341_(Entity vehicle) {
        return !this.m_6144_();
    }

    protected boolean m_7310_(Entity passenger) {
        return this.passengers.isEmpty();
    }

    protected void m_20348_(Entity passenger) {
        this.passengers.add(passenger);
    }

    protected void m_20351_(Entity passenger) {
        this.passengers.remove(passenger);
    }

    public void m_6038_() {
        if (this.vehicle != null) {
            Entity old = this.vehicle;
            this.vehicle = null;
            old.m_20351_(this);
        }
    }

    public void m_8127_() {
        this.m_6038_();
    }

    public void m_20153_() {
        for (Entity passenger : new ArrayList<>(this.passengers)) {
            passenger.m_8127_();
        }
    }

    public List<Entity> m_20197_() {
        return List.copyOf(this.passengers);
    }

    @Nullable
    public Entity m_146895_() {
        return this.passengers.isEmpty() ? null : this.passengers.get(0);
    }

    public boolean m_20160_() {
        return !this.passengers.isEmpty();
    }

    public boolean m_20159_() {
        return this.vehicle != null;
    }

    @Nullable
    public Entity m_20202_() {
        return this.vehicle;
    }

    public Entity m_20201_() {
        Entity root = this;
        while (root.m_20159_()) {
            root = root.m_20202_();
        }
        return root;
    }

    @Nullable
    public Entity m_275832_() {
        return this.vehicle != null && this.vehicle.m_6688_() == this ? this.vehicle : null;
    }

    @Nullable
    public LivingEntity m_6688_() {
        return null;
    }

    public boolean m_20363_(Entity passenger) {
        return this.passengers.contains(passenger);
    }

    public boolean m_20365_(Entity other) {
        return this.m_20201_() == other.m_20201_();
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(this.m_20280_(other));
    }

    public double m_20280_(Entity other) {
        return this.m_20275_(other.getX(), other.getY(), other.getZ());
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.getX() - x;
        double dy = this.getY() - y;
        double dz = this.getZ() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20238_(Vec3 pos) {
        return this.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public boolean m_5829_() {
        return false;
    }

    public boolean m_6087_() {
        return false;
    }

    public boolean m_6094_() {
        return false;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean isSpectator() {
        return this.m_5833_();
    }

    public boolean m_6144_() {
        return this.shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_20142_() {
        return this.sprinting;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean m_20069_() {
        return false;
    }

    public boolean m_5842_() {
        return false;
    }

    public boolean m_20077_() {
        return false;
    }

    public boolean m_20067_() {
        return this.silent;
    }

    public void m_20225_(boolean silent) {
        this.silent = silent;
    }

    public boolean m_7306_(Entity other) {
        return this == other;
    }

    public Component m_7755_() {
        return this.customName != null ? this.customName : this.m_6302_();
    }

    protected Component m_6302_() {
        return this.type.m_20676_();
    }

    public Component m_5446_() {
        return this.m_7755_();
    }

    public boolean m_8077_() {
        return this.customName != null;
    }

    @Nullable
    public Component m_7770_() {
        return this.customName;
    }

    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    public boolean m_20151_() {
        return this.customNameVisible;
    }

    public void m_20340_(boolean visible) {
        this.customNameVisible = visible;
    }

    @Nullable
    public Team m_5647_() {
        return null;
    }

    public boolean m_7307_(Entity other) {
        return this.m_7303_(other.m_5647_());
    }

    public boolean m_7303_(@Nullable Team team) {
        return this.m_5647_() != null && this.m_5647_().m_83536_(team);
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return null;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!this.m_20067_()) {
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(), sound, this.m_5720_(), volume, pitch);
        }
    }

    public void m_216990_(SoundEvent sound) {
        this.m_5496_(sound, 1.0F, 1.0F);
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        return this.m_5552_(stack, 0.0F);
    }

    @Nullable
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || this.level().f_46443_) {
            return null;
        }
        ItemEntity itemEntity = new ItemEntity(this.level(), this.getX(), this.getY() + (double) yOffset, this.getZ(), stack);
        itemEntity.m_32010_(10);
        if (this.captureDrops != null) {
            this.captureDrops.add(itemEntity);
        } else {
            this.level().m_7967_(itemEntity);
        }
        return itemEntity;
    }

    @Nullable
    public Collection<ItemEntity> captureDrops() {
        return this.captureDrops;
    }

    @Nullable
    public Collection<ItemEntity> captureDrops(@Nullable Collection<ItemEntity> value) {
        Collection<ItemEntity> old = this.captureDrops;
        this.captureDrops = value;
        return old;
    }

    public CompoundTag getPersistentData() {
        if (this.persistentData == null) {
            this.persistentData = new CompoundTag();
        }
        return this.persistentData;
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    public boolean m_20223_(CompoundTag tag) {
        String id = this.m_20078_();
        if (id == null || this.m_213877_() && !this.removalReason.m_146966_()) {
            return false;
        }
        tag.m_128359_("id", id);
        this.m_20240_(tag);
        return true;
    }

    @Nullable
    protected final String m_20078_() {
        ResourceLocation key = EntityType.m_20613_(this.type);
        return this.type.m_20584_() && key != null ? key.toString() : null;
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", newDoubleList(this.getX(), this.getY(), this.getZ()));
        Vec3 motion = this.m_20184_();
        tag.m_128365_("Motion", newDoubleList(motion.f_82479_, motion.f_82480_, motion.f_82481_));
        ListTag rotation = new ListTag();
        rotation.add(FloatTag.valueOf(this.getYRot()));
        rotation.add(FloatTag.valueOf(this.getXRot()));
        tag.m_128365_("Rotation", rotation);
        tag.m_128350_("FallDistance", this.f_19789_);
        tag.m_128376_("Fire", (short) this.remainingFireTicks);
        tag.m_128379_("OnGround", this.m_20096_());
        tag.m_128379_("Invulnerable", this.invulnerable);
        tag.m_128362_("UUID", this.getUUID());
        if (this.customName != null) {
            tag.m_128359_("CustomName", this.customName.getString());
        }
        if (this.customNameVisible) {
            tag.m_128379_("CustomNameVisible", true);
        }
        if (this.silent) {
            tag.m_128379_("Silent", true);
        }
        if (this.noGravity) {
            tag.m_128379_("NoGravity", true);
        }
        if (this.persistentData != null) {
            tag.m_128365_("ForgeData", this.persistentData.copy());
        }
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6);
        ListTag motion = tag.m_128437_("Motion", 6);
        ListTag rotation = tag.m_128437_("Rotation", 5);
        if (motion.size() == 3) {
            this.m_20334_(number(motion, 0), number(motion, 1), number(motion, 2));
        }
        if (pos.size() == 3) {
            this.m_20343_(number(pos, 0), number(pos, 1), number(pos, 2));
            this.m_146867_();
        }
        if (rotation.size() == 2) {
            this.m_146922_((float) number(rotation, 0));
            this.m_146926_((float) number(rotation, 1));
            this.f_19859_ = this.getYRot();
            this.f_19860_ = this.getXRot();
            this.m_5616_(this.getYRot());
            this.m_5618_(this.getYRot());
        }
        this.f_19789_ = tag.m_128457_("FallDistance");
        this.remainingFireTicks = tag.m_128448_("Fire");
        this.onGround = tag.m_128471_("OnGround");
        this.invulnerable = tag.m_128471_("Invulnerable");
        if (tag.m_128403_("UUID")) {
            this.f_19820_ = tag.m_128342_("UUID");
        }
        if (tag.m_128441_("CustomName")) {
            this.m_6593_(Component.m_237113_(tag.m_128461_("CustomName")));
        }
        this.customNameVisible = tag.m_128471_("CustomNameVisible");
        this.silent = tag.m_128471_("Silent");
        this.noGravity = tag.m_128471_("NoGravity");
        if (tag.m_128441_("ForgeData")) {
            this.persistentData = tag.m_128469_("ForgeData");
        }
        this.m_20090_();
        this.m_7378_(tag);
    }

    private static ListTag newDoubleList(double... values) {
        ListTag list = new ListTag();
        for (double value : values) {
            list.add(DoubleTag.valueOf(value));
        }
        return list;
    }

    private static double number(ListTag list, int index) {
        return list.get(index) instanceof NumericTag numeric ? numeric.getAsDouble() : 0.0D;
    }

    protected static double lerp(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    protected static float wrapDegrees(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) {
            f -= 360.0F;
        }
        if (f < -180.0F) {
            f += 360.0F;
        }
        return f;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "['" + this.m_7755_().getString() + "'/" + this.id
                + ", x=" + this.getX() + ", y=" + this.getY() + ", z=" + this.getZ() + "]";
    }

    public enum RemovalReason {
        KILLED(true, false),
        DISCARDED(true, false),
        UNLOADED_TO_CHUNK(false, true),
        UNLOADED_WITH_PLAYER(false, false),
        CHANGED_DIMENSION(false, false);

        private final boolean destroy;
        private final boolean save;

        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }

        public boolean m_146965_() {
            return this.destroy;
        }

        public boolean m_146966_() {
            return this.save;
        }
    }
}
