/*
 * Homing projectile that picks a living target, steers toward it, strikes it, then bursts into
 * particles and removes itself. m_8119_ ages it and, once f_19797_ reaches homingDelay, runs
 * updateTarget in the branch where f_46443_ is false and steer on both branches. The chosen target
 * passes between them through the synced DATA_TARGET_ID, where -1 means none. Entity and block
 * hits both end in voidBurst and m_146870_, and damage, maxLife and homingDelay persist through
 * m_7380_ and m_7378_.
 */
package net.elbevio.goetytranscended.entities.projectiles;

import com.Polarice3.Goety.utils.MobUtil;
import com.Polarice3.Goety.utils.TrailEffect;

import java.util.List;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.elbevio.goetytranscended.entities.GTModEntityType;

public class VoidStar extends AbstractHurtingProjectile {
   /**
    * Entity id of the current target, registered as -1 in m_8097_; getSyncedTarget turns it back
    * into an entity, so steer needs no search of its own.
    */
   private static final EntityDataAccessor<Integer> DATA_TARGET_ID =
         SynchedEntityData.m_135353_(VoidStar.class, EntityDataSerializers.f_135028_);
   private static final double SEARCH_RANGE = 24.0D;
   private static final double MAX_SPEED = 0.9D;
   private static final double ACCELERATION = 0.035D;
   private static final double TURN_RATE = 0.22D;
   private static final ParticleOptions NO_TRAIL_PARTICLE = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50016_.m_49966_());

   public final TrailEffect trail = new TrailEffect(0.35F, 5.0F);

   private float damage = 6.0F;
   /**
    * Counted only in the f_46443_-false branch; life > maxLife means that with the default 120 the
    * projectile is discarded on the 121st counted call.
    */
   private int life;
   private int maxLife = 120;
   /**
    * Compared with f_19797_, not with life.
    */
   private int homingDelay = 6;
   /**
    * Starts at 0, so the first search runs at once; see updateTarget for the spacing.
    */
   private int retargetCooldown;

   public VoidStar(EntityType<? extends VoidStar> type, Level level) {
      super(type, level);
      this.f_19794_ = false;
   }

   public VoidStar(Level level, Player owner) {
      super(GTModEntityType.VOID_STAR.get(), level);
      this.m_5602_(owner);
   }

   protected void m_8097_() {
      super.m_8097_();
      this.f_19804_.m_135372_(DATA_TARGET_ID, -1);
   }

   public float getDamage() {
      return this.damage;
   }

   public void setDamage(float damage) {
      this.damage = damage;
   }

   public int getMaxLife() {
      return this.maxLife;
   }

   public void setMaxLife(int maxLife) {
      this.maxLife = maxLife;
   }

   public int getHomingDelay() {
      return this.homingDelay;
   }

   public void setHomingDelay(int homingDelay) {
      this.homingDelay = homingDelay;
   }

   public void m_8119_() {
      if (!this.m_9236_().f_46443_) {
         this.life++;
         if (this.life > this.maxLife) {
            this.m_146870_();
            return;
         }

         if (this.f_19797_ >= this.homingDelay) {
            this.updateTarget();
         }
      }

      if (this.f_19797_ >= this.homingDelay) {
         this.steer();
      }

      if (!this.m_9236_().f_46443_) {
         LivingEntity target = this.getSyncedTarget();
         // Strikes directly once m_20280_ to the target is below 1.0, and returns so super.m_8119_
         // is skipped for this call.
         if (target != null && this.m_20280_(target) < 1.0D) {
            this.m_5790_(new EntityHitResult(target));
            return;
         }
      }

      super.m_8119_();
      if (this.m_9236_().f_46443_) {
         this.trail.update(new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_()));
      }
   }

   /**
    * No search runs while a live target is held. Otherwise the cooldown is decremented first: from
    * 0 it goes to -1 and a search runs, then it is set to 5, so the next four calls return early
    * (4, 3, 2, 1) and the fifth reaches 0 and searches again.
    */
   private void updateTarget() {
      if (this.getSyncedTarget() != null) {
         return;
      }

      if (--this.retargetCooldown > 0) {
         return;
      }
      this.retargetCooldown = 5;

      List<LivingEntity> candidates = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(SEARCH_RANGE), this::isValidTarget);

      LivingEntity best = null;
      double bestDistance = Double.MAX_VALUE;
      LivingEntity closestEnemy = null;
      double closestEnemyDistance = Double.MAX_VALUE;

      for (LivingEntity candidate : candidates) {
         double distance = candidate.m_20280_(this);
         // One pass tracks two minima, nearest Enemy and nearest overall; e.g. an Enemy at 100 and
         // a non-Enemy at 4 gives closestEnemy at 100 and best at 4.
         if (candidate instanceof Enemy && distance < closestEnemyDistance) {
            closestEnemyDistance = distance;
            closestEnemy = candidate;
         }
         if (distance < bestDistance) {
            bestDistance = distance;
            best = candidate;
         }
      }

      // Prefer the nearest hostile mob, otherwise fall back to the nearest valid entity
      LivingEntity chosen = closestEnemy != null ? closestEnemy : best;
      // Writing -1 when nothing is found keeps the search running on later calls.
      this.f_19804_.m_135381_(DATA_TARGET_ID, chosen == null ? -1 : chosen.m_19879_());
   }

   private LivingEntity getSyncedTarget() {
      int targetId = this.f_19804_.m_135370_(DATA_TARGET_ID);
      if (targetId == -1) {
         return null;
      }

      Entity target = this.m_9236_().m_6815_(targetId);
      // An id whose entity is gone, not living, fails m_6084_ or passes m_5833_ reads as no
      // target, which lets updateTarget search again.
      return target instanceof LivingEntity living && living.m_6084_() && !living.m_5833_() ? living : null;
   }

   private boolean isValidTarget(LivingEntity entity) {
      // Excludes the owner itself and, when an owner exists, anything MobUtil.areAllies links to
      // it.
      if (entity == this.m_19749_() || entity.m_5833_() || !MobUtil.validEntity(entity)) {
         return false;
      }

      Entity owner = this.m_19749_();
      return owner == null || !MobUtil.areAllies(owner, entity);
   }

   private void steer() {
      LivingEntity target = this.getSyncedTarget();
      if (target == null) {
         return;
      }

      Vec3 toTarget = target.m_146892_().m_82546_(this.m_20182_());
      double distance = toTarget.m_82553_();
      // Guards the division by distance below against a zero length.
      if (distance < 0.05D) {
         return;
      }

      Vec3 desired = toTarget.m_82490_(1.0D / distance);
      Vec3 motion = this.m_20184_();
      // Speed grows by 0.035 per call up to 0.9: from 0.5 it becomes 0.535, from 0.88 it is capped
      // at 0.9.
      double speed = Math.min(MAX_SPEED, motion.m_82553_() + ACCELERATION);
      // A nearly still projectile has no heading to blend, so it is aimed straight at the target.
      if (motion.m_82556_() < 0.0001D) {
         this.m_20256_(desired.m_82490_(speed));
      } else {
         // Blend the current heading with the direction to the target
         Vec3 steered = motion.m_82541_().m_82490_(0.78D).m_82549_(desired.m_82490_(TURN_RATE)).m_82541_();
         // The weights 0.78 and 0.22 sum to 1 and the blend is normalized, so only direction
         // changes here; a target at right angles turns the heading about 16 degrees per call.
         this.m_20256_(steered.m_82490_(speed));
      }
      this.f_36813_ = 0.0D;
      this.f_36814_ = 0.0D;
      this.f_36815_ = 0.0D;
   }

   protected boolean m_5603_(Entity target) {
      if (!(target instanceof LivingEntity)) {
         return false;
      }

      if (!super.m_5603_(target)) {
         return false;
      }

      Entity owner = this.m_19749_();
      return owner == null || !MobUtil.areAllies(owner, target);
   }

   protected void m_5790_(EntityHitResult hitResult) {
      super.m_5790_(hitResult);
      if (!this.m_9236_().f_46443_) {
         Entity target = hitResult.m_82443_();
         Entity owner = this.m_19749_();
         DamageSource source;
         // With no owner the projectile itself fills both arguments of the source.
         if (owner instanceof Player player) {
            source = this.m_269291_().m_269075_(player);
         } else if (owner instanceof LivingEntity living) {
            source = this.m_269291_().m_269104_(this, living);
         } else {
            source = this.m_269291_().m_269390_(this, this);
         }
         target.m_6469_(source, this.damage);
      }

      // Burst and removal run on both branches of f_46443_, not only where damage is dealt.
      this.voidBurst();
      this.m_146870_();
   }

   protected void m_8060_(BlockHitResult hitResult) {
      super.m_8060_(hitResult);
      this.voidBurst();
      this.m_146870_();
   }

   private void voidBurst() {
      // Twelve particles leave in random directions, each normalized vector scaled by 0.08 plus
      // 0.18 times m_188500_.
      for (int i = 0; i < 12; i++) {
         Vec3 direction = new Vec3(this.f_19796_.m_188583_(), this.f_19796_.m_188583_(), this.f_19796_.m_188583_())
               .m_82541_()
               .m_82490_(0.08D + this.f_19796_.m_188500_() * 0.18D);
         this.m_9236_().m_7106_(ParticleTypes.f_123810_, this.m_20185_(), this.m_20186_(), this.m_20189_(), direction.f_82479_, direction.f_82480_,
               direction.f_82481_);
      }
   }

   protected boolean m_5931_() {
      return false;
   }

   protected ParticleOptions m_5967_() {
      return NO_TRAIL_PARTICLE;
   }

   protected float m_6884_() {
      return 1.0F;
   }

   public boolean m_6060_() {
      return false;
   }

   public boolean m_6087_() {
      return false;
   }

   public boolean m_6469_(DamageSource source, float amount) {
      return false;
   }

   public AABB m_6921_() {
      return super.m_6921_().m_82400_(2.0D);
   }

   /**
    * The target id and retargetCooldown are not written, so a reloaded projectile starts at -1 and
    * searches anew.
    */
   public void m_7380_(CompoundTag compound) {
      super.m_7380_(compound);
      compound.m_128350_("Damage", this.damage);
      compound.m_128405_("Life", this.life);
      compound.m_128405_("MaxLife", this.maxLife);
      compound.m_128405_("HomingDelay", this.homingDelay);
   }

   /**
    * Life is read whether or not its key exists; the other three keep their field defaults when
    * their keys are absent.
    */
   public void m_7378_(CompoundTag compound) {
      super.m_7378_(compound);
      if (compound.m_128441_("Damage")) {
         this.damage = compound.m_128457_("Damage");
      }
      this.life = compound.m_128451_("Life");
      if (compound.m_128441_("MaxLife")) {
         this.maxLife = compound.m_128451_("MaxLife");
      }
      if (compound.m_128441_("HomingDelay")) {
         this.homingDelay = compound.m_128451_("HomingDelay");
      }
   }

   public Packet<ClientGamePacketListener> m_5654_() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }
}
