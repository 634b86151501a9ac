/*
 * A short-lived slash projectile that hurts every non-allied entity overlapping it on the server
 * and, on the client, feeds two swaying trail effects. Each tick counts lifespan up toward
 * totalLife and discards the slash when the limit is reached; hitting a block also discards it.
 * Damage starts from the damage field. When there is an owner, it also gets the weapon stack's
 * enchantment bonus against living targets. The same stack's Soul Eater level scales the souls
 * granted to a player owner. Damage, lifespan and total life round-trip through save data.
 */
package net.elbevio.goetytranscended.entities.projectiles;

import com.Polarice3.Goety.client.particles.MagicSmokeParticleOption;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.config.ItemConfig;
import com.Polarice3.Goety.utils.MobUtil;
import com.Polarice3.Goety.utils.ModDamageSource;
import com.Polarice3.Goety.utils.SEHelper;
import com.Polarice3.Goety.utils.TrailEffect;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.item.GTItems;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public class DKSlash extends AbstractHurtingProjectile {
   /**
    * Stack whose enchantments drive bonus damage and soul gain; the weapon-taking constructor
    * replaces this default knife stack.
    */
   private ItemStack weapon = new ItemStack(GTItems.DETERMINATION_KNIFE.get());
   private float damage;
   /**
    * Ticks lived so far; the slash is discarded on the tick this reaches totalLife.
    */
   private int lifespan;
   private int totalLife;

   /**
    * Client-side point histories for the two trail edges, fed in the tick handler only once
    * tickCount passes 5.
    */
   public TrailEffect leftTrail = new TrailEffect(0.15F, 6);
   public TrailEffect rightTrail = new TrailEffect(0.15F, 6);

   /**
    * Only this constructor sets the base stats: 9 damage and 60 ticks of life.
    */
   public DKSlash(EntityType<? extends AbstractHurtingProjectile> entityType, Level level) {
      super(entityType, level);
      this.damage = 9.0F;
      this.lifespan = 0;
      this.totalLife = 60;
   }

   /**
    * Leaves damage and totalLife at 0, so callers set them through the setters; with totalLife 0
    * the first tick already reaches the limit and discards the slash.
    */
   public DKSlash(ItemStack weapon, Level world, double x, double y,
                  double z, double xSpeed, double ySpeed, double zSpeed) {
      super(GTModEntityType.RED_SLASH.get(), x, y, z, xSpeed, ySpeed, zSpeed, world);
      this.weapon = weapon;
   }

   public DKSlash(Level world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      super(GTModEntityType.RED_SLASH.get(), x, y, z, xSpeed, ySpeed, zSpeed, world);
   }

   public float getDamage() {
      return this.damage;
   }

   public void setDamage(float damageIn) {
      this.damage = damageIn;
   }

   public int getTotalLife() {
      return this.totalLife;
   }

   public void setTotalLife(int life) {
      this.totalLife = life;
   }

   public int getLifespan() {
      return this.lifespan;
   }

   public void setLifespan(int life) {
      this.lifespan = life;
   }

   @Override
   public void m_7378_(CompoundTag compound) {
      super.m_7378_(compound);
      if (compound.m_128441_("Damage")) {
         this.setDamage(compound.m_128457_("Damage"));
      }

      if (compound.m_128441_("Lifespan")) {
         this.setLifespan(compound.m_128451_("Lifespan"));
      }

      if (compound.m_128441_("TotalLife")) {
         this.setTotalLife(compound.m_128451_("TotalLife"));
      }
   }

   @Override
   public void m_7380_(CompoundTag compound) {
      super.m_7380_(compound);
      compound.m_128350_("Damage", this.getDamage());
      compound.m_128405_("Lifespan", this.getLifespan());
      compound.m_128405_("TotalLife", this.getTotalLife());
   }

   @Override
   public void m_8119_() {
      super.m_8119_();
      // Turns the rotation to face the direction of travel; the client trail math below reads
      // these angles.
      ProjectileUtil.m_37284_(this, 1.0F);
      if (this.lifespan < this.getTotalLife()) {
         ++this.lifespan;
      } else {
         this.m_146870_();
      }
      // Hit detection runs on the server only. No record of struck entities is kept, so anything
      // still overlapping the box, grown by 0.5 on each side, is hurt again on every tick.
      if (!this.m_9236_().f_46443_) {
         List<Entity> list = new ArrayList<>();
         for (Entity entity : this.m_9236_().m_45976_(Entity.class, this.m_20191_().m_82400_(0.5D))) {
            if (this.m_19749_() != null) {
               // With an owner, the owner itself, its allies and whatever it rides are left out;
               // without one, every entity in the box is a target.
               if (entity != this.m_19749_() && !MobUtil.areAllies(entity, this.m_19749_()) && entity != this.m_19749_().m_20202_()) {
                  list.add(entity);
               }
            } else {
               list.add(entity);
            }
         }
         if (!list.isEmpty()) {
            for (Entity entity : list) {
               if (MobUtil.validEntity(entity)) {
                  float damage = this.getDamage();
                  if (this.m_19749_() != null) {
                     if (entity instanceof LivingEntity){
                        // Adds the weapon stack's enchantment damage bonus against the target's
                        // mob type; this only happens when an owner exists, so ownerless slashes
                        // deal the flat damage.
                        damage += EnchantmentHelper.m_44833_(this.weapon, ((LivingEntity)entity).m_6336_());
                     }
                     if (this.m_19749_() instanceof Player player){
                        boolean hurt = entity.m_6469_(entity.m_269291_().m_269075_(player), damage);

                        if (entity instanceof EnderDragon enderDragonEntity) {
                           hurt = enderDragonEntity.m_6469_(entity.m_269291_().m_269075_(player), damage);
                        }
                        if (hurt) {
                           if (entity instanceof LivingEntity livingEntity) {
                              // Souls are granted only when the hurt call succeeded and the target
                              // yields souls. The multiplier is Soul Eater level plus one, clamped
                              // to 1..10: level 0 gives 1, level 2 gives 3, level 12 gives 10. It
                              // multiplies the configured scythe soul amount.
                              if (SEHelper.getSoulGiven(livingEntity) > 0) {
                                 int soulEaterLevel = this.weapon.getEnchantmentLevel(ModEnchantments.SOUL_EATER.get());
                                 int soulMultiplier = Mth.m_14045_(soulEaterLevel + 1, 1, 10);
                                 SEHelper.increaseSouls(player, ItemConfig.DarkScytheSouls.get() * soulMultiplier);
                              }
                           }
                        }
                     } else {
                        // Non-player owners: a living owner uses the mod's sword damage source
                        // with itself as both cause and attacker; any other owner falls back to a
                        // source attributed to the slash.
                        DamageSource damageSource = this.m_19749_() instanceof LivingEntity livingEntity
                                ? ModDamageSource.sword(livingEntity, livingEntity)
                                : entity.m_269291_().m_269390_(this, this);
                        entity.m_6469_(damageSource, damage);
                     }
                  } else {
                     entity.m_6469_(entity.m_269291_().m_269390_(this, this), damage);
                  }
               }
            }
         }
      }
      else if (this.f_19797_ > 5) {
         // Trail points swing on either side of the slash, following its rotation
         Vec3 oldPos = new Vec3(f_19790_, f_19791_, f_19792_);
         Matrix4f transform = new Matrix4f();
         // Yaw is negated and turned by 180 degrees, then pitch is applied, so local x = ±1 lies
         // across the flight path. The y offset swings with amplitude 0.2: at tickCount 10 the
         // left point sits about -0.15 and the right about -0.13.
         transform.rotate(Axis.f_252436_.m_252977_(-this.m_146908_() + 180.0F));
         transform.rotate(Axis.f_252529_.m_252977_(this.m_146909_()));
         Vector4f left = transform.transform(new Vector4f(1.0F, Mth.m_14031_(this.f_19797_ * 0.4F) * 0.2F, 0.0F, 1.0F));
         Vector4f right = transform.transform(new Vector4f(-1.0F, Mth.m_14089_(this.f_19797_ * 0.4F) * 0.2F, 0.0F, 1.0F));
         // Offsets are anchored to the previous-tick position rather than the current one.
         this.leftTrail.update(oldPos.m_82520_(left.x(), left.y(), left.z()));
         this.rightTrail.update(oldPos.m_82520_(right.x(), right.y(), right.z()));
      }
   }

   @Override
   public AABB m_6921_() {
      // The culling box is widened by 20 blocks on every side, so the slash and its trails keep
      // rendering when its own small box is off screen.
      return super.m_6921_().m_82400_(20);
   }

   @Override
   protected void m_8060_(BlockHitResult hitResult){
      super.m_8060_(hitResult);
      // Any block impact ends the slash.
      this.m_146870_();
   }

   @Override
   public boolean m_6060_() {
      // Never reports itself as burning.
      return false;
   }

   @Override
   public boolean m_6087_(){
      // Not pickable, so it cannot be targeted or struck directly.
      return false;
   }

   @Override
   public boolean m_6469_(DamageSource source, float amount) {
      // Ignores all incoming damage, so attacks cannot deflect or destroy it.
      return false;
   }

   @Override
   protected ParticleOptions m_5967_() {
      return new MagicSmokeParticleOption(16084615, 16749980,10,0.35F);
   }

   @Override
   public Packet<ClientGamePacketListener> m_5654_() {
      // Uses Forge's spawn packet so the client builds the entity through its registered type.
      return NetworkHooks.getEntitySpawningPacket(this);
   }
}
