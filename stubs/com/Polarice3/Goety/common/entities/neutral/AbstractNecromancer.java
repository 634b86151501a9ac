// Stand-in for Goety's AbstractNecromancer.
package com.Polarice3.Goety.common.entities.neutral;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.config.MobsConfig;
import com.Polarice3.Goety.init.*;
import com.Polarice3.Goety.utils.*;

import java.util.*;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class AbstractNecromancer extends Summoned implements RangedAttackMob {
    protected static final EntityDataAccessor<Integer> LEVEL = SynchedEntityData.m_135353_(AbstractNecromancer.class, EntityDataSerializers.f_135028_);
    public static final int IDLE = 0;
    public static final int SPELL_ANIM = 1;

    public int idleSpellCool;
    private int spellCooldown;
    private boolean spellCasting;
    private int animationState;
    private NecromancerSpellType spellType = NecromancerSpellType.NONE;
    private final List<EntityType<?>> summonList = new ArrayList<>();

    protected AbstractNecromancer(EntityType<? extends AbstractNecromancer> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(LEVEL, 0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.summonSpells(1);
        this.avoidGoal(3);
        this.projectileGoal(4);
        this.addBehaviourGoals();
    }

    public void projectileGoal(int priority) {
        this.f_21345_.m_25352_(priority, new NecromancerRangedGoal(this, 1.0D, 40, 10.0F));
    }

    public void avoidGoal(int priority) {
    }

    public void summonSpells(int priority) {
        this.f_21345_.m_25352_(priority, new SummonUndeadGoal(this));
    }

    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(8, new Summoned.WanderGoal(this, 1.0D));
    }

    public int getNecroLevel() {
        return this.f_19804_.m_135370_(LEVEL);
    }

    public void setNecroLevel(int level) {
        this.f_19804_.m_135381_(LEVEL, level);
    }

    public boolean isSpellCasting() {
        return this.spellCasting;
    }

    public void setSpellCasting(boolean casting) {
        this.spellCasting = casting;
    }

    public void setAnimationState(int state) {
        this.animationState = state;
    }

    public void setNecromancerSpellType(NecromancerSpellType type) {
        this.spellType = type;
    }

    public int getSpellCooldown() {
        return this.spellCooldown;
    }

    public void setSpellCooldown(int cooldown) {
        this.spellCooldown = cooldown;
    }

    public void spellCastParticles() {
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        this.spellCooldown = Math.max(0, this.spellCooldown - 1);
        this.idleSpellCool = Math.max(0, this.idleSpellCool - 1);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_ && this.spellCasting) {
            this.spellCastParticles();
        }
    }

    public List<EntityType<?>> getSummonList() {
        return this.summonList;
    }

    public Predicate<Entity> summonPredicate() {
        return entity -> entity instanceof IOwned owned && owned.getTrueOwner() == this;
    }

    public int getSummonLimit(@Nullable LivingEntity owner) {
        return 6;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        if (!this.m_9236_().f_46443_ && !this.isHostile()) {
            this.soulJar();
        }
    }

    // Called when a servant necromancer dies; subclasses put it into their owner's soul jar.
    public void soulJar() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("NecroLevel", this.getNecroLevel());
        ListTag summons = new ListTag();
        this.summonList.forEach(type -> summons.add(StringTag.valueOf(EntityType.m_20613_(type).toString())));
        tag.m_128365_("SummonList", summons);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setNecroLevel(tag.m_128451_("NecroLevel"));
        // The summon list holds entity type ids; unknown ones are skipped.
        this.summonList.clear();
        for (Tag id : tag.m_128437_("SummonList", Tag.TAG_STRING)) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(((StringTag) id).getAsString()));
            if (type != null) {
                this.summonList.add(type);
            }
        }
    }

    public enum NecromancerSpellType {
        NONE,
        ZOMBIE,
        CLOUD
    }

    public static class NecromancerRangedGoal extends Goal {
        protected final AbstractNecromancer mob;
        private final double speedModifier;
        private final int attackInterval;
        private final float attackRadius;
        private int attackTime = -1;
        private int seeTime;

        public NecromancerRangedGoal(AbstractNecromancer mob, double speedModifier, int attackInterval, float attackRadius) {
            this.mob = mob;
            this.speedModifier = speedModifier;
            this.attackInterval = attackInterval;
            this.attackRadius = attackRadius;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.mob.m_5448_();
            return target != null && target.m_6084_() && !this.mob.isSpellCasting();
        }

        @Override
        public boolean m_8045_() {
            return this.m_8036_() || !this.mob.m_21573_().m_26571_();
        }

        @Override
        public void m_8041_() {
            this.seeTime = 0;
            this.attackTime = -1;
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.mob.m_5448_();
            if (target == null) {
                return;
            }
            double distance = Math.sqrt(this.mob.m_20280_(target));
            boolean canSee = this.mob.m_21574_().m_148306_(target);
            this.seeTime = canSee ? this.seeTime + 1 : 0;
            if (distance <= this.attackRadius && this.seeTime >= 5) {
                this.mob.m_21573_().m_26573_();
            } else {
                this.mob.m_21573_().m_5624_(target, this.speedModifier);
            }
            this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            if (--this.attackTime == 0 && canSee) {
                this.mob.m_6504_(target, Math.max(0.1F, Math.min(1.0F, (float) distance / this.attackRadius)));
                this.attackTime = this.attackInterval;
            } else if (this.attackTime < 0) {
                this.attackTime = this.attackInterval;
            }
        }
    }

    // Casts for 30 ticks, then runs castSpell; at most once per getCastingInterval.
    public abstract static class SummoningSpellGoal extends Goal {
        protected final AbstractNecromancer mob;
        protected int spellTime;
        protected int nextCastTick;

        public SummoningSpellGoal(AbstractNecromancer mob) {
            this.mob = mob;
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.mob.m_5448_();
            return target != null && target.m_6084_() && !this.mob.isSpellCasting()
                    && this.mob.f_19797_ >= this.nextCastTick && this.mob.getSpellCooldown() <= 0;
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = this.mob.m_5448_();
            return target != null && target.m_6084_() && this.spellTime > 0;
        }

        @Override
        public void m_8056_() {
            this.spellTime = 30;
            this.nextCastTick = this.mob.f_19797_ + this.getCastingInterval();
            this.mob.setSpellCasting(true);
            this.mob.setNecromancerSpellType(this.getNecromancerSpellType());
            this.mob.setAnimationState(SPELL_ANIM);
            this.mob.m_5496_(ModSounds.PREPARE_SUMMON.get(), 1.0F, 1.0F);
        }

        @Override
        public void m_8041_() {
            this.mob.setSpellCasting(false);
            this.mob.setAnimationState(IDLE);
            this.mob.setNecromancerSpellType(NecromancerSpellType.NONE);
        }

        @Override
        public boolean m_183429_() {
            return true;
        }

        @Override
        public void m_8037_() {
            if (--this.spellTime == 0) {
                this.mob.m_5496_(this.getCastSound(), 1.0F, 1.0F);
                this.castSpell();
            }
        }

        protected int getCastingInterval() {
            return 100;
        }

        protected SoundEvent getCastSound() {
            return ModSounds.SUMMON_SPELL.get();
        }

        protected NecromancerSpellType getNecromancerSpellType() {
            return NecromancerSpellType.ZOMBIE;
        }

        protected abstract void castSpell();
    }

    // Summons one or two of the summon list's types, up to the summon limit.
    public static class SummonUndeadGoal extends SummoningSpellGoal {
        public SummonUndeadGoal(AbstractNecromancer mob) {
            super(mob);
        }

        @Override
        public boolean m_8036_() {
            Predicate<Entity> predicate = this.mob.summonPredicate();
            return super.m_8036_() && !this.mob.getSummonList().isEmpty()
                    && this.mob.m_9236_().m_6443_(LivingEntity.class, this.mob.m_20191_().m_82377_(64.0D, 16.0D, 64.0D),
                    entity -> entity.m_6084_() && predicate.test(entity)).size() < this.mob.getSummonLimit(this.mob.getTrueOwner());
        }

        @Override
        protected void castSpell() {
            if (!(this.mob.m_9236_() instanceof ServerLevel level)) {
                return;
            }
            List<EntityType<?>> types = this.mob.getSummonList();
            boolean summoned = false;
            for (int i = 1 + this.mob.f_19796_.m_188503_(2); i > 0; i--) {
                if (!(types.get(this.mob.f_19796_.m_188503_(types.size())).m_20615_(level) instanceof Summoned servant)) {
                    continue;
                }
                BlockPos pos = BlockFinder.SummonRadius(this.mob.m_20183_(), servant, level);
                servant.setTrueOwner(this.mob);
                servant.m_20035_(pos, 0.0F, 0.0F);
                MobUtil.moveDownToGround(servant);
                if (!this.mob.m_6095_().m_204039_(ModTags.EntityTypes.MINI_BOSSES) && MobsConfig.NecromancerSummonsLife.get()) {
                    servant.setLimitedLife(MobUtil.getSummonLifespan(level));
                }
                servant.m_6518_(level, level.m_6436_(pos), MobSpawnType.MOB_SUMMONED, null, null);
                if (level.m_7967_(servant)) {
                    SoundUtil.playNecromancerSummon(servant);
                    this.summonUndeadParticles(level, servant);
                    summoned = true;
                }
            }
            if (summoned) {
                this.playLaughSound();
            }
        }

        public void playLaughSound() {
            this.mob.m_5496_(ModSounds.NECROMANCER_LAUGH.get(), 1.0F, 1.0F);
        }

        public void summonUndeadParticles(ServerLevel level, Entity entity) {
            ServerParticleUtil.summonUndeadParticles(level, entity, new ColorUtil(0x4B3A55), 0x4B3A55, 0x2D2136);
        }
    }
}
