/*
 * A candy-themed necromancer mob that fights with peppermint projectiles and a sugar-staff hex
 * from Alex's Caves, and raises pairs of caniac servants. Health, armor, follow range and damage
 * come from GTAttributesConfig, both when attributes are registered and when
 * setConfigurableAttributes runs on a live mob. The necro level, clamped to 0..2, is shared state:
 * setNecroLevel scales max health from it, the eye height grows with it, and the owner raises it
 * by feeding candy. The spell goals coordinate through the inherited spell-casting flag, spell
 * type, animation state and idleSpellCool fields.
 */
package net.elbevio.goetytranscended.entities.neutral;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.client.particles.ModParticleTypes;
import com.Polarice3.Goety.common.entities.neutral.AbstractNecromancer;
import com.Polarice3.Goety.config.MobsConfig;
import com.Polarice3.Goety.config.SpellConfig;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.init.ModTags;
import com.Polarice3.Goety.utils.BlockFinder;
import com.Polarice3.Goety.utils.ColorUtil;
import com.Polarice3.Goety.utils.MathHelper;
import com.Polarice3.Goety.utils.MobUtil;
import com.Polarice3.Goety.utils.ServerParticleUtil;
import com.Polarice3.Goety.utils.SoundUtil;
import com.github.alexmodguy.alexscaves.server.entity.ACEntityRegistry;
import com.github.alexmodguy.alexscaves.server.entity.item.SpinningPeppermintEntity;
import com.github.alexmodguy.alexscaves.server.entity.item.SugarStaffHexEntity;
import com.github.alexmodguy.alexscaves.server.misc.ACMath;
import com.github.alexmodguy.alexscaves.server.misc.ACSoundRegistry;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.elbevio.goetytranscended.config.GTAttributesConfig;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.CaniacServant;
import net.elbevio.goetytranscended.item.GTItems;
import net.elbevio.goetytranscended.item.revive.CandySoulJar;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractCandyConjurist extends AbstractNecromancer {
    public AbstractCandyConjurist(EntityType<? extends AbstractNecromancer> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    public void projectileGoal(int priority){
        // Speed 1.0, interval 20 and range 12 are passed straight to the parent ranged goal; the
        // subclass only tightens when it may start.
        this.f_21345_.m_25352_(priority, new CandyConjuristRangedGoal(this, 1.0D, 20, 12.0F));
    }

    /**
     * The empty body means no avoid goal is registered, so the mob never backs away from threats
     * through this hook.
     */
    @Override
    public void avoidGoal(int priority){
    }

    @Override
    public void summonSpells(int priority){
        // The goal selector prefers lower numbers, so the hex goal at the bare priority outranks
        // the servant spell at priority + 1 and the candy summon at priority + 2.
        this.f_21345_.m_25352_(priority + 1, new SummonServantSpell());
        this.f_21345_.m_25352_(priority + 2, new SummonCandyGoal());
        this.f_21345_.m_25352_(priority, new SummonHexGoal());
    }


    /**
     * Only movement speed (0.25) and the attribute set to 1.0 are fixed; the other four values are
     * read from the config when the attribute table is built.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, GTAttributesConfig.CandyConjuristHealth.get())
                .m_22268_(Attributes.f_22284_, GTAttributesConfig.CandyConjuristArmor.get())
                .m_22268_(Attributes.f_22277_, GTAttributesConfig.CandyConjuristFollowRange.get())
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22281_, GTAttributesConfig.CandyConjuristDamage.get());
    }

    /**
     * Re-reads the same four config values onto this instance, so a changed config reaches mobs
     * that already exist; speed and the fixed 1.0 attribute are left alone.
     */
    public void setConfigurableAttributes() {
        MobUtil.setBaseAttributes(this.m_21051_(Attributes.f_22276_), GTAttributesConfig.CandyConjuristHealth.get());
        MobUtil.setBaseAttributes(this.m_21051_(Attributes.f_22284_), GTAttributesConfig.CandyConjuristArmor.get());
        MobUtil.setBaseAttributes(this.m_21051_(Attributes.f_22277_), GTAttributesConfig.CandyConjuristFollowRange.get());
        MobUtil.setBaseAttributes(this.m_21051_(Attributes.f_22281_), GTAttributesConfig.CandyConjuristDamage.get());
    }

    public Predicate<Entity> summonPredicate() {
        return entity -> entity instanceof AbstractCandyConjurist;
    }

    /**
     * The cap is taken from the wither necromancer limit setting rather than a setting of its own.
     */
    public int getSummonLimit(LivingEntity owner){
        return SpellConfig.WitherNecromancerLimit.get();
    }

    /**
     * Eye height grows 15 percent per necro level: level 0 gives 2.523, level 1 gives 2.523 × 1.15
     * ≈ 2.901, level 2 gives 2.523 × 1.3 ≈ 3.280. The max with 0 keeps a negative level from
     * shrinking it.
     */
    protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
        float necroLevel = this.getNecroLevel();
        float heightFactor = 1.0F + Math.max(necroLevel * 0.15F, 0.0F);
        return 2.523F * heightFactor;
    }

    @Override
    public int xpReward() {
        return 40;
    }

    protected SoundEvent m_7515_() {
        return ModSounds.WITHER_NECROMANCER_AMBIENT.get();
    }

    protected SoundEvent m_7975_(@NotNull DamageSource damageSourceIn) {
        return ModSounds.WITHER_NECROMANCER_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.WITHER_NECROMANCER_DEATH.get();
    }

    protected SoundEvent getStepSound() {
        return SoundEvents.f_12562_;
    }

    public void spellCastParticles(){
        // The loop bound draws a new random number on every check, so the loop ends the first time
        // i reaches a fresh draw of 10 to 44, not after one fixed count.
        for(int i = 0; i < this.m_9236_().f_46441_.m_188503_(35) + 10; ++i) {
            this.m_9236_().m_7106_(ModParticleTypes.TOTEM_EFFECT.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.45, 0.45, 0.45);
        }
    }

    // Offset toward the main hand, rotated by the body's facing
    public Vec3 getStaffPosition(){
        // The base point is 1.625 up and 1.625 ahead of the feet. Negating the yaw in radians
        // turns this local offset to match the body's facing.
        Vec3 offset = new Vec3(this.m_5737_() == HumanoidArm.LEFT ? 0.18F : -0.18F, 1.625, 1.625).m_82524_(-((float)Math.toRadians(this.f_20883_)));
        return this.m_20182_().m_82549_(offset);
    }

    /**
     * Fires three spinning peppermints from the staff. A coin flip picks curved (spin speed 12) or
     * straight (spin speed 8) flight for all three.
     */
    public void m_6504_(@NotNull LivingEntity target, float rangeFactor) {
        boolean curved = this.m_217043_().m_188499_();
        int peppermints = 3;
        Vec3 dif = target.m_20182_().m_82546_(this.m_20182_());
        // atan2 of the x and z gap gives the direction to the target in yaw degrees. For a target
        // straight along +z the gap is (0, d), so myAngle is 0 and the yaws below are 150, 180 and
        // 210.
        float myAngle = -(float)Mth.m_14136_(dif.f_82479_, dif.f_82481_) * 180.0F / (float)Math.PI;

        for(int i = 0; i < peppermints; ++i) {
            SpinningPeppermintEntity spinningPeppermintEntity = ACEntityRegistry.SPINNING_PEPPERMINT.get().m_20615_(this.m_9236_());
            spinningPeppermintEntity.m_146884_(this.getStaffPosition());
            spinningPeppermintEntity.setStraight(!curved);
            // (i - 1) × 30 fans the three shots at -30, 0 and +30 degrees around the aimed yaw.
            spinningPeppermintEntity.m_146922_(180.0F + myAngle + (float)((i - 1) * 30));
            spinningPeppermintEntity.setSpinSpeed(curved ? 12.0F : 8.0F);
            spinningPeppermintEntity.setSpinRadius(3.5F);
            spinningPeppermintEntity.setOwner(this);
            // Start angles 0, 120 and 240 spread the three peppermints evenly around their spin
            // circle.
            spinningPeppermintEntity.setStartAngle((float)(i * 360) / (float)peppermints);
            this.m_9236_().m_7967_(spinningPeppermintEntity);
        }

        // The pitch is randomised between 0.9 and 1.1.
        this.m_9236_().m_5594_(null, this.m_20183_(), ACSoundRegistry.LICOWITCH_CAST_PEPPERMINT.get(), SoundSource.HOSTILE, 0.3F, 0.9F + this.m_9236_().f_46441_.m_188501_() * 0.2F);
    }

    public void playLaughSound(){
        this.m_5496_(ModSounds.NECROMANCER_LAUGH.get(), 1.0F, 0.05F);
    }

    public CaniacServant getDefaultSummon2() {
        return new CaniacServant(GTModEntityType.CANIAC_SERVANT.get(), this.m_9236_());
    }



    /**
     * Summons caniac servants, but only while fewer than six living entities owned by this caster
     * are within 64 blocks horizontally and 16 vertically.
     */
    public class SummonServantSpell extends AbstractNecromancer.SummoningSpellGoal {
        public SummonServantSpell() {
            super(AbstractCandyConjurist.this);
        }

        public boolean m_8036_() {
            Predicate<Entity> predicate = (entity) -> {
                // Any IOwned living entity whose true owner is this caster counts toward the cap,
                // not just caniacs.
                return entity.m_6084_() && entity instanceof IOwned && ((IOwned)entity).getTrueOwner() == AbstractCandyConjurist.this;
            };
            int servantCount = AbstractCandyConjurist.this.m_9236_().m_6443_(LivingEntity.class, AbstractCandyConjurist.this.m_20191_().m_82377_(64.0D, 16.0D, 64.0D), predicate).size();
            return super.m_8036_() && servantCount < 6;
        }

        public void m_8037_() {
            // The cast fires only when spellTime lands exactly on 10, so it happens once per run
            // of the goal; clearing the spell type right after ends the casting state the parent
            // set.
            --this.spellTime;
            if (this.spellTime == 10) {
                if (this.getCastSound() != null) {
                    AbstractCandyConjurist.this.m_5496_(this.getCastSound(), 1.0F, 1.0F);
                }
                AbstractCandyConjurist.this.m_5496_(ModSounds.NECROMANCER_LAUGH.get(), 2.0F, 0.05F);
                this.castSpell();
                AbstractCandyConjurist.this.setNecromancerSpellType(NecromancerSpellType.NONE);
            }

        }

        protected void castSpell() {
            // Summoning runs only on the server level; on the client the method does nothing.
            if (AbstractCandyConjurist.this.m_9236_() instanceof ServerLevel serverWorld){
                // Each cast brings in two servants, placed one after another.
                for(int i = 0; i < 2; ++i) {
                    CaniacServant servant = AbstractCandyConjurist.this.getSummon2();
                    BlockPos blockPos = BlockFinder.SummonRadius(AbstractCandyConjurist.this.m_20183_(), servant, serverWorld);
                    servant.setTrueOwner(AbstractCandyConjurist.this);
                    servant.m_20035_(blockPos, 0.0F, 0.0F);
                    MobUtil.moveDownToGround(servant);
                    // Servants get a limited lifespan only when the config allows it and the
                    // caster's type is not tagged as a mini boss.
                    if (!AbstractCandyConjurist.this.m_6095_().m_204039_(ModTags.EntityTypes.MINI_BOSSES) && MobsConfig.NecromancerSummonsLife.get()){
                        servant.setLimitedLife(MobUtil.getSummonLifespan(serverWorld));
                    }
                    servant.m_21530_();
                    // Spawn setup uses the difficulty at the caster's position, not the servant's.
                    servant.m_6518_(serverWorld, serverWorld.m_6436_(AbstractCandyConjurist.this.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    // The sound and particles play only if the level accepts the servant.
                    if (serverWorld.m_7967_(servant)) {
                        SoundUtil.playNecromancerSummon(servant);
                        ServerParticleUtil.summonUndeadParticles(serverWorld, servant, new ColorUtil(16753408), 16753408, 16777070);
                    }
                }
            }

        }

        /**
         * Interval handed to the parent spell goal.
         */
        protected int getCastingInterval() {
            return 200;
        }

        protected NecromancerSpellType getNecromancerSpellType() {
            // Reports the ZOMBIE spell type to the parent, which drives the casting state while
            // servants are summoned.
            return NecromancerSpellType.ZOMBIE;
        }
    }

    /**
     * Each branch, like the default, builds a CaniacServant of the CANIAC_SERVANT type, so every
     * path returns that type. The random coin is drawn only when the summon list holds a matching
     * tag, because && stops at the first false test.
     */
    public CaniacServant getSummon2() {
        CaniacServant servant = getDefaultSummon2();

        if (this.getSummonList().stream().anyMatch(entityType -> entityType.m_204039_(ModTags.EntityTypes.ZOMBIE_SERVANTS)) && AbstractCandyConjurist.this.m_9236_().f_46441_.m_188499_()) {
            servant = new CaniacServant(GTModEntityType.CANIAC_SERVANT.get(), m_9236_());
        }

        if (this.getSummonList().stream().anyMatch(entityType -> entityType.m_204039_(ModTags.EntityTypes.SKELETON_SERVANTS)) && AbstractCandyConjurist.this.m_9236_().f_46441_.m_188499_()) {
            servant = new CaniacServant(GTModEntityType.CANIAC_SERVANT.get(), m_9236_());
        }

        return servant;
    }

    /**
     * Reuses the parent's undead-summoning goal and changes only the laugh, played louder at
     * volume 2, and the particle colours, which match those of the servant spell.
     */
    public class SummonCandyGoal extends AbstractNecromancer.SummonUndeadGoal {
        public SummonCandyGoal() {
            super(AbstractCandyConjurist.this);
        }

        public void playLaughSound(){
            AbstractCandyConjurist.this.m_5496_(ModSounds.NECROMANCER_LAUGH.get(), 2.0F, 0.05F);
        }

        public void summonUndeadParticles(ServerLevel world, Entity entity){
            ServerParticleUtil.summonUndeadParticles(world, entity, new ColorUtil(16753408), 16753408, 16777070);
        }
    }

    /**
     * Casts a sugar-staff hex that lasts three seconds toward the current target, then enforces an
     * idle cooldown of ten seconds.
     */
    public class SummonHexGoal extends Goal {
        protected int spellTime;

        public SummonHexGoal() {
        }

        public boolean m_8036_() {
            LivingEntity livingEntity = AbstractCandyConjurist.this.m_5448_();
            if (AbstractCandyConjurist.this.isSpellCasting()) {
                return false;
            } else {
                // Starting needs no spell already in progress, a living target, a winning coin
                // flip and an idle cooldown of zero or less.
                return livingEntity != null && livingEntity.m_6084_() && AbstractCandyConjurist.this.f_19796_.m_188499_() && AbstractCandyConjurist.this.idleSpellCool <= 0;
            }
        }

        public boolean m_8045_() {
            LivingEntity livingEntity = AbstractCandyConjurist.this.m_5448_();
            // The goal stops early if the target dies or is lost before spellTime runs out.
            return this.spellTime > 0 && livingEntity != null && livingEntity.m_6084_();
        }

        public void m_8056_() {
            this.spellTime = MathHelper.secondsToTicks(3);
            // Adds 60 to the existing spell cooldown rather than replacing it.
            AbstractCandyConjurist.this.setSpellCooldown(AbstractCandyConjurist.this.getSpellCooldown() + 60);
            AbstractCandyConjurist.this.m_5496_(ModSounds.RUMBLE.get(), 1.0F, 1.0F);
            AbstractCandyConjurist.this.setSpellCasting(true);
            AbstractCandyConjurist.this.setNecromancerSpellType(NecromancerSpellType.CLOUD);
            AbstractCandyConjurist.this.setAnimationState(AbstractNecromancer.SPELL_ANIM);
            LivingEntity livingEntity = AbstractCandyConjurist.this.m_5448_();
            if (AbstractCandyConjurist.this.m_9236_() instanceof ServerLevel && livingEntity != null && livingEntity.m_6084_()) {
                Vec3 casterGround = ACMath.getGroundBelowPosition(AbstractCandyConjurist.this.m_9236_(), AbstractCandyConjurist.this.m_146892_());
                Vec3 targetGround = ACMath.getGroundBelowPosition(livingEntity.m_9236_(), livingEntity.m_146892_());
                SugarStaffHexEntity hexEntity = ACEntityRegistry.SUGAR_STAFF_HEX.get().m_20615_(AbstractCandyConjurist.this.m_9236_());
                hexEntity.setOwner(AbstractCandyConjurist.this);
                // The hex starts at the caster's ground x and z but at the target's ground height.
                hexEntity.m_6034_(casterGround.f_82479_, targetGround.f_82480_, casterGround.f_82481_);
                Vec3 toTarget = targetGround.m_82546_(casterGround);
                // Velocity is a quarter of the horizontal gap. A caster on ground at (0, 64, 0)
                // and a target on ground at (8, 60, 4) give a hex at (0, 60, 0) moving at (2, 0,
                // 1).
                hexEntity.m_20256_(toTarget.m_82542_(0.25, 0.0, 0.25));
                AbstractCandyConjurist.this.m_9236_().m_7967_(hexEntity);
                AbstractCandyConjurist.this.m_9236_().m_5594_(null, AbstractCandyConjurist.this.m_20183_(), ACSoundRegistry.LICOWITCH_CAST_HEX.get(), SoundSource.HOSTILE, 0.3F, 0.9F + AbstractCandyConjurist.this.m_9236_().f_46441_.m_188501_() * 0.2F);
            }

        }

        /**
         * Undoes every state flag set in start, then sets idleSpellCool to ten seconds so the
         * start check fails until it falls back to zero.
         */
        public void m_8041_() {
            super.m_8041_();
            AbstractCandyConjurist.this.setSpellCasting(false);
            AbstractCandyConjurist.this.setAnimationState(AbstractNecromancer.IDLE);
            AbstractCandyConjurist.this.setNecromancerSpellType(NecromancerSpellType.NONE);
            AbstractCandyConjurist.this.idleSpellCool = MathHelper.secondsToTicks(10);
        }

        /**
         * spellTime counts down by one per tick call, and continuing stops once it reaches zero.
         */
        public void m_8037_() {
            --this.spellTime;
        }

        /**
         * Returning true asks for tick on every game tick, so the three-second countdown runs at
         * tick rate.
         */
        public boolean m_183429_() {
            return true;
        }
    }

    public class CandyConjuristRangedGoal extends AbstractNecromancer.NecromancerRangedGoal {
        public CandyConjuristRangedGoal(AbstractNecromancer ai, double speedAmp, int time, float range) {
            super(ai, speedAmp, time, range);
        }

        /**
         * Adds a line-of-sight check on the target to the parent's conditions; with no target the
         * parent is never consulted.
         */
        public boolean m_8036_() {
            LivingEntity target = AbstractCandyConjurist.this.m_5448_();
            if (target != null) {
                return super.m_8036_() && AbstractCandyConjurist.this.m_142582_(target);
            } else {
                return false;
            }
        }
    }

    /**
     * Clamps the level to 0..2, stores it in the synced LEVEL data, and rebases max health on the
     * config value. The multiplier is max(level × 1.25, 1): with a config health of 100, levels 0,
     * 1 and 2 give 100, 125 and 250. Current health is not changed here.
     */
    @Override
    public void setNecroLevel(int level) {
        int clampedLevel = Mth.m_14045_(level, 0, 2);
        this.f_19804_.m_135381_(LEVEL, clampedLevel);
        AttributeInstance maxHealth = this.m_21051_(Attributes.f_22276_);
        if (maxHealth != null) {
            maxHealth.m_22100_(GTAttributesConfig.CandyConjuristHealth.get() * Math.max(clampedLevel * 1.25F, 1.0F));
        }
        this.m_20090_();
        this.m_6210_();
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // Everything runs on the server only; the client always falls through to PASS.
        if (!this.m_9236_().f_46443_) {
            ItemStack itemstack = pPlayer.m_21120_(pHand);
            if (this.getTrueOwner() != null) {
                if (pPlayer == this.getTrueOwner()) {
                    // Only the true owner holding candy gets the feeding behaviour. One candy is
                    // used up unless the player has the instant-build ability.
                    if (CandySoulJar.isCandy(itemstack)) {
                        if (!pPlayer.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                        }
                        // Levels stop at 2, but the heal, particles and laugh still happen when
                        // already at the cap.
                        if (this.getNecroLevel() < 2) {
                            this.setNecroLevel(this.getNecroLevel() + 1);
                        }
                        // Heals by the base config health, not by the scaled maximum.
                        this.m_5634_(GTAttributesConfig.CandyConjuristHealth.get().floatValue());
                        if (this.m_9236_() instanceof ServerLevel serverLevel) {
                            for (int i = 0; i < 7; ++i) {
                                double xSpeed = this.f_19796_.m_188583_() * 0.02;
                                double ySpeed = this.f_19796_.m_188583_() * 0.02;
                                double zSpeed = this.f_19796_.m_188583_() * 0.02;
                                // The count is 0, so each call sends one particle, and the three
                                // speeds act as a small motion rather than a spread.
                                serverLevel.m_8767_(ParticleTypes.f_235898_, this.m_20208_(1.0), this.m_20187_() + 0.5, this.m_20262_(1.0), 0, xSpeed, ySpeed, zSpeed, 0.5);
                            }
                        }
                        this.playLaughSound();
                        return InteractionResult.SUCCESS;
                    } else if (!itemstack.m_150930_(GTItems.CANDY_SOUL_JAR.get())){
                        return super.m_6071_(pPlayer, pHand);
                    }
                }
            }
        }

        // Reached when there is no owner, when the player is not the owner, or on the client.
        return InteractionResult.PASS;
    }
}
