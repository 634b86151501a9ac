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

    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity vehicle;
    private final Level level;
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    public float f_19859_;
    public float f_19860_;
    private AABB bb = new AABB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    private boolean onGround;
    @Nullable
    private RemovalReason removalReason;
    public boolean f_19794_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    private int remainingFireTicks;
    public int f_19802_;
    protected final SynchedEntityData f_19804_;
    private EntityDimensions dimensions;
    private float eyeHeight;
    protected UUID f_19820_ = UUID.randomUUID();
    @Nullable
    private Component customName;
    private boolean shiftKeyDown;
    @Nullable
    private Collection<ItemEntity> captureDrops;
    private CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.m_20680_();
        this.f_19804_ = new SynchedEntityData();
        this.m_8097_();
        this.setPos(0.0D, 0.0D, 0.0D);
        this.eyeHeight = this.m_6380_(Pose.STANDING, this.dimensions);
    }

    public int m_19879_() {
        return this.id;
    }

    public UUID m_20148_() {
        return this.f_19820_;
    }

    public UUID getUUID() {
        return this.m_20148_();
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

    public RandomSource m_217043_() {
        return this.f_19796_;
    }

    public DamageSources m_269291_() {
        return this.level().m_269111_();
    }

    protected void m_8097_() {
    }

    public Vec3 m_20182_() {
        return this.position;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(this.getX(), this.getY(), this.getZ());
    }

    public double m_20185_() {
        return this.position.f_82479_;
    }

    public double getX() {
        return this.m_20185_();
    }

    public double m_20208_(double scale) {
        return this.getX() + this.m_20205_() * (2.0D * this.f_19796_.m_188500_() - 1.0D) * scale;
    }

    public double m_20186_() {
        return this.position.f_82480_;
    }

    public double getY() {
        return this.m_20186_();
    }

    public double m_20227_(double scale) {
        return this.getY() + this.m_20206_() * scale;
    }

    public double m_20187_() {
        return this.m_20227_(this.f_19796_.m_188500_());
    }

    public double m_20188_() {
        return this.getY() + this.eyeHeight;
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

    public double m_20262_(double scale) {
        return this.getZ() + this.m_20205_() * (2.0D * this.f_19796_.m_188500_() - 1.0D) * scale;
    }

    public Vec3 m_146892_() {
        return new Vec3(this.getX(), this.getEyeY(), this.getZ());
    }

    public Vec3 getEyePosition() {
        return this.m_146892_();
    }

    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        this.m_20011_(this.m_142242_());
    }

    public void setPos(double x, double y, double z) {
        this.m_6034_(x, y, z);
    }

    public void m_146884_(Vec3 pos) {
        this.setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_20090_() {
        this.setPos(this.getX(), this.getY(), this.getZ());
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.setPos(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
        this.m_146867_();
    }

    public void m_20035_(BlockPos pos, float yRot, float xRot) {
        this.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, xRot);
    }

    public void m_146867_() {
        this.f_19790_ = this.getX();
        this.f_19791_ = this.getY();
        this.f_19792_ = this.getZ();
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

    /**
     * partialTicks is ignored and the current rotation is always used, whereas the game
     * interpolates from the previous rotation when partialTicks is not 1.
     */
    public Vec3 getViewVector(float partialTicks) {
        float pitch = this.getXRot() * ((float) Math.PI / 180F);
        float yaw = -this.getYRot() * ((float) Math.PI / 180F);
        float cosPitch = (float) Math.cos(pitch);
        return new Vec3((float) Math.sin(yaw) * cosPitch, -(float) Math.sin(pitch), (float) Math.cos(yaw) * cosPitch);
    }

    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? this.getEyePosition() : this.m_20182_();
        double dx = target.f_82479_ - from.f_82479_;
        double dy = target.f_82480_ - from.f_82480_;
        double dz = target.f_82481_ - from.f_82481_;
        this.m_146926_(wrapDegrees((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)))));
        this.m_146922_(wrapDegrees((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F));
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

    public void m_6210_() {
        // The standing pose is always used here, whereas the game uses the entity's current pose.
        this.dimensions = this.m_6972_(Pose.STANDING);
        this.eyeHeight = this.m_6380_(Pose.STANDING, this.dimensions);
        this.m_20090_();
    }

    public float m_20205_() {
        return this.dimensions.f_20377_;
    }

    public float m_20206_() {
        return this.dimensions.f_20378_;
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
    }

    public boolean m_20096_() {
        return this.onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    // Moves by the given amount; falling stops on the first solid block below (no other collisions).
    public void m_6478_(MoverType type, Vec3 movement) {
        double x = this.getX() + movement.f_82479_;
        double y = this.getY() + movement.f_82480_;
        double z = this.getZ() + movement.f_82481_;
        boolean landed = false;
        if (!this.f_19794_ && movement.f_82480_ < 0.0D) {
            for (int by = (int) Math.floor(this.getY() - 1.0E-7D); by >= (int) Math.floor(y) && !landed; --by) {
                if (this.level().m_8055_(new BlockPos((int) Math.floor(x), by, (int) Math.floor(z))).m_280296_()) {
                    y = by + 1.0D;
                    landed = true;
                }
            }
        }
        if (!this.f_19794_) {
            this.onGround = landed || movement.f_82480_ == 0.0D && this.onGround;
        }
        if (landed) {
            this.m_20256_(this.deltaMovement.m_82542_(1.0D, 0.0D, 1.0D));
        }
        this.setPos(x, y, z);
    }

    public void m_19920_(float amount, Vec3 input) {
        double lengthSqr = input.m_82556_();
        if (lengthSqr < 1.0E-7D) {
            return;
        }
        Vec3 vec = (lengthSqr > 1.0D ? input.m_82541_() : input).m_82490_(amount);
        float sin = (float) Math.sin(this.getYRot() * ((float) Math.PI / 180F));
        float cos = (float) Math.cos(this.getYRot() * ((float) Math.PI / 180F));
        this.m_20256_(this.m_20184_().m_82520_(vec.f_82479_ * cos - vec.f_82481_ * sin, vec.f_82480_, vec.f_82481_ * cos + vec.f_82479_ * sin));
    }

    public void m_8119_() {
        this.m_6075_();
    }

    public void m_6075_() {
        // Only fire is handled here; the game's base tick also records the previous rotation,
        // checks water, lava and the void, and burns a fire-immune entity's fire down four ticks
        // at a time.
        if (!this.level().f_46443_ && this.remainingFireTicks > 0) {
            if (!this.m_5825_() && this.remainingFireTicks % 20 == 0) {
                this.m_6469_(this.m_269291_().m_269549_(), 1.0F);
            }
            --this.remainingFireTicks;
        }
    }

    public void m_7822_(byte id) {
    }

    public void m_20254_(int seconds) {
        // The game shortens this for a living entity by its fire protection enchantment; no
        // reduction is made here.
        this.remainingFireTicks = Math.max(this.remainingFireTicks, seconds * 20);
    }

    public int m_20094_() {
        return this.remainingFireTicks;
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
        return false;
    }

    public boolean m_6673_(DamageSource source) {
        // There is no invulnerable flag here; the game also refuses damage to an entity marked
        // invulnerable unless the source bypasses invulnerability or comes from a creative player.
        return this.m_213877_() || source.is(DamageTypeTags.f_268745_) && this.m_5825_();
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

    public void m_142687_(RemovalReason reason) {
        if (this.removalReason == null) {
            this.removalReason = reason;
        }
        // Passengers are not dismounted here, unlike the game, which makes each passenger stop
        // riding on removal; only this entity leaves its own vehicle.
        if (this.vehicle != null) {
            this.vehicle.passengers.remove(this);
            this.vehicle = null;
        }
    }

    public final void m_146870_() {
        this.m_142687_(RemovalReason.DISCARDED);
    }

    public final void discard() {
        this.m_146870_();
    }

    public boolean m_7998_(Entity vehicle, boolean force) {
        // force is ignored and no check stops a ride loop; where the game first dismounts an
        // entity that already rides something, this returns false.
        if (vehicle == this || this.vehicle != null) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public boolean m_20160_() {
        return !this.passengers.isEmpty();
    }

    @Nullable
    public Entity m_20202_() {
        return this.vehicle;
    }

    public Entity m_20201_() {
        return this.vehicle == null ? this : this.vehicle.m_20201_();
    }

    @Nullable
    public Entity m_275832_() {
        return this.vehicle != null && this.vehicle.m_6688_() == this ? this.vehicle : null;
    }

    @Nullable
    public LivingEntity m_6688_() {
        return null;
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
        return this.m_20238_(new Vec3(x, y, z));
    }

    public double m_20238_(Vec3 pos) {
        return this.position.m_82557_(pos);
    }

    public boolean m_6087_() {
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

    public boolean m_5842_() {
        return false;
    }

    public Component m_7755_() {
        return this.customName != null ? this.customName : this.type.m_20676_();
    }

    public Component m_5446_() {
        // The game wraps the name in team formatting and a hover event; here the plain name is
        // returned.
        return this.m_7755_();
    }

    public boolean m_8077_() {
        return this.customName != null;
    }

    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    @Nullable
    public Team m_5647_() {
        // Always null here, whereas the game looks the entity up on the scoreboard, so m_7307_ is
        // always false.
        return null;
    }

    public boolean m_7307_(Entity other) {
        return this.m_5647_() != null && this.m_5647_().m_83536_(other.m_5647_());
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        // Null here, whereas the game builds the packet that spawns the entity on clients.
        return null;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // The game skips this for a silent entity and uses the entity's own sound source; here the
        // sound always plays as NEUTRAL.
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    // Drops go to captureDrops while LivingEntity collects them for LivingDropsEvent.
    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || this.level().f_46443_) {
            return null;
        }
        // Unlike the game, no default pickup delay is set on the new item entity.
        ItemEntity itemEntity = new ItemEntity(this.level(), this.getX(), this.getY(), this.getZ(), stack);
        if (this.captureDrops != null) {
            this.captureDrops.add(itemEntity);
        } else {
            this.level().m_7967_(itemEntity);
        }
        return itemEntity;
    }

    @Nullable
    public Collection<ItemEntity> captureDrops(@Nullable Collection<ItemEntity> value) {
        Collection<ItemEntity> old = this.captureDrops;
        this.captureDrops = value;
        return old;
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    // Forge's data kept with the entity, saved as "ForgeData"
    public CompoundTag getPersistentData() {
        return this.persistentData;
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        // Only position, UUID, custom name and Forge data are saved; the game also writes motion,
        // rotation, fire, air and more, and stores the custom name as JSON text rather than a
        // plain string.
        ListTag pos = new ListTag();
        for (double value : new double[] {this.getX(), this.getY(), this.getZ()}) {
            pos.add(DoubleTag.valueOf(value));
        }
        tag.m_128365_("Pos", pos);
        tag.m_128362_("UUID", this.getUUID());
        if (this.customName != null) {
            tag.m_128359_("CustomName", this.customName.getString());
        }
        tag.m_128365_("ForgeData", this.persistentData);
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6);
        if (pos.size() == 3) {
            this.setPos(((NumericTag) pos.get(0)).getAsDouble(), ((NumericTag) pos.get(1)).getAsDouble(), ((NumericTag) pos.get(2)).getAsDouble());
            this.m_146867_();
        }
        if (tag.m_128403_("UUID")) {
            this.f_19820_ = tag.m_128342_("UUID");
        }
        if (tag.m_128441_("CustomName")) {
            this.m_6593_(Component.m_237113_(tag.m_128461_("CustomName")));
        }
        this.persistentData = tag.m_128469_("ForgeData");
        this.m_7378_(tag);
    }

    protected static double lerp(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    protected static float wrapDegrees(float degrees) {
        float f = degrees % 360.0F;
        return f >= 180.0F ? f - 360.0F : f < -180.0F ? f + 360.0F : f;
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED
    }
}
