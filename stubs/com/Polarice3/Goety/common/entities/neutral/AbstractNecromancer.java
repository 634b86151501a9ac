// Stand-in for Goety's AbstractNecromancer.
package com.Polarice3.Goety.common.entities.neutral;

import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.items.revive.SoulJar;
import com.Polarice3.Goety.config.MobsConfig;
import com.Polarice3.Goety.init.*;
import com.Polarice3.Goety.utils.*;

import java.util.*;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class AbstractNecromancer extends Summoned implements RangedAttackMob {
    protected static final EntityDataAccessor<Integer> LEVEL = SynchedEntityData.m_135353_(AbstractNecromancer.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> SPELL_CASTING = SynchedEntityData.m_135353_(AbstractNecromancer.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> ANIM_STATE = SynchedEntityData.m_135353_(AbstractNecromancer.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> SPELL_TYPE = SynchedEntityData.m_135353_(AbstractNecromancer.class, EntityDataSerializers.f_135028_);
    public static final int IDLE = 0;
    public static final int SPELL_ANIM = 1;

    public int idleSpellCool;
    private int spellCooldown;
    private final List<EntityType<?>> summonList = new ArrayList<>();

    protected AbstractNecromancer(EntityType<? extends AbstractNecromancer> type, Level level) {
        super(type, level);
        this.f_21364_ = 15;
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(LEVEL, 0);
        this.f_19804_.m_135372_(SPELL_CASTING, false);
        this.f_19804_.m_135372_(ANIM_STATE, IDLE);
        this.f_19804_.m_135372_(SPELL_TYPE, NecromancerSpellType.NONE.ordinal());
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
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
    }

    public int getNecroLevel() {
        return this.f_19804_.m_135370_(LEVEL);
    }

    public void setNecroLevel(int level) {
        this.f_19804_.m_135381_(LEVEL, Math.max(0, level));
    }

    public boolean isSpellCasting() {
        return this.f_19804_.m_135370_(SPELL_CASTING);
    }

    public void setSpellCasting(boolean casting) {
        this.f_19804_.m_135381_(SPELL_CASTING, casting);
    }

    public int getAnimationState() {
        return this.f_19804_.m_135370_(ANIM_STATE);
    }

    public void setAnimationState(int state) {
        this.f_19804_.m_135381_(ANIM_STATE, state);
    }

    public NecromancerSpellType getNecromancerSpellType() {
        return NecromancerSpellType.values()[this.f_19804_.m_135370_(SPELL_TYPE)];
    }

    public void setNecromancerSpellType(NecromancerSpellType type) {
        this.f_19804_.m_135381_(SPELL_TYPE, type.ordinal());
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
        if (this.spellCooldown > 0) {
            --this.spellCooldown;
        }
        if (this.idleSpellCool > 0) {
            --this.idleSpellCool;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_ && this.isSpellCasting()) {
            this.spellCastParticles();
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        if (this.m_142582_(target)) {
            target.m_6469_(this.m_269291_().m_269104_(this, this), (float) this.m_21133_(Attributes.f_22281_));
        }
        this.m_5496_(ModSounds.CAST_SPELL.get(), 1.0F, 1.0F);
    }

    public List<EntityType<?>> getSummonList() {
        return this.summonList;
    }

    public void addSummon(EntityType<?> type) {
        this.summonList.add(type);
    }

    public Predicate<Entity> summonPredicate() {
        return entity -> entity instanceof IOwned owned && owned.getTrueOwner() == this;
    }

    public int getSummonLimit(@Nullable LivingEntity owner) {
        return 6;
    }

    public int getSummonCount() {
        Predicate<Entity> predicate = this.summonPredicate();
        return this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82377_(64.0D, 16.0D, 64.0D),
                entity -> entity.m_6084_() && predicate.test(entity)).size();
    }

    @Nullable
    public Summoned getSummon() {
        if (this.summonList.isEmpty()) {
            return null;
        }
        EntityType<?> type = this.summonList.get(this.f_19796_.m_188503_(this.summonList.size()));
        Entity entity = type.m_20615_(this.m_9236_());
        return entity instanceof Summoned summoned ? summoned : null;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        if (!this.m_9236_().f_46443_ && !this.isHostile()) {
            this.soulJar();
        }
    }

    public void soulJar() {
        if (this.getTrueOwner() instanceof Player player && MobsConfig.NecromancerSoulJar.get()) {
            Optional<ItemStack> empty = player.m_150109_().f_35974_.stream()
                    .filter(stack -> stack.m_150930_(ModItems.EMPTY_SOUL_JAR.get())).findFirst();
            if (empty.isPresent()) {
                if (!player.m_7500_()) {
                    empty.get().m_41774_(1);
                }
                ItemStack jar = new ItemStack(ModItems.SOUL_JAR.get());
                SoulJar.setOwnerName(player, jar);
                SoulJar.setSummon(this, jar);
                SEHelper.addCooldown(player, jar.m_41720_(), MathHelper.secondsToTicks(30));
                if (!player.m_150109_().m_36054_(jar)) {
                    player.m_7197_(jar, false, true);
                }
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("NecroLevel", this.getNecroLevel());
        tag.m_128405_("SpellCooldown", this.spellCooldown);
        List<String> ids = new ArrayList<>();
        for (EntityType<?> type : this.summonList) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
            if (id != null) {
                ids.add(id.toString());
            }
        }
        tag.m_128359_("SummonList", String.join(",", ids));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setNecroLevel(tag.m_128451_("NecroLevel"));
        this.spellCooldown = tag.m_128451_("SpellCooldown");
        if (tag.m_128441_("SummonList")) {
            this.summonList.clear();
            for (String id : tag.m_128461_("SummonList").split(",")) {
                if (!id.isEmpty()) {
                    EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
                    if (type != null) {
                        this.summonList.add(type);
                    }
                }
            }
        }
    }

    public enum NecromancerSpellType {
        NONE,
        ZOMBIE,
        SKELETON,
        CLOUD
    }

    public static class NecromancerRangedGoal extends Goal {
        protected final AbstractNecromancer mob;
        private final double speedModifier;
        private final int attackInterval;
        private final float attackRadius;
        private final float attackRadiusSqr;
        private int attackTime = -1;
        private int seeTime;

        public NecromancerRangedGoal(AbstractNecromancer mob, double speedModifier, int attackInterval, float attackRadius) {
            this.mob = mob;
            this.speedModifier = speedModifier;
            this.attackInterval = attackInterval;
            this.attackRadius = attackRadius;
            this.attackRadiusSqr = attackRadius * attackRadius;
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
            double distanceSqr = this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            boolean canSee = this.mob.m_21574_().m_148306_(target);
            this.seeTime = canSee ? this.seeTime + 1 : 0;
            if (distanceSqr <= (double) this.attackRadiusSqr && this.seeTime >= 5) {
                this.mob.m_21573_().m_26573_();
            } else {
                this.mob.m_21573_().m_5624_(target, this.speedModifier);
            }
            this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            if (--this.attackTime == 0) {
                if (!canSee) {
                    return;
                }
                float factor = (float) Math.sqrt(distanceSqr) / this.attackRadius;
                this.mob.m_6504_(target, Math.max(0.1F, Math.min(1.0F, factor)));
                this.attackTime = this.attackInterval;
            } else if (this.attackTime < 0) {
                this.attackTime = this.attackInterval;
            }
        }
    }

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
            this.spellTime = this.getCastingTime();
            this.nextCastTick = this.mob.f_19797_ + this.getCastingInterval();
            this.mob.setSpellCasting(true);
            this.mob.setNecromancerSpellType(this.getNecromancerSpellType());
            this.mob.setAnimationState(SPELL_ANIM);
            SoundEvent prepare = this.getSpellPrepareSound();
            if (prepare != null) {
                this.mob.m_5496_(prepare, 1.0F, 1.0F);
            }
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
                SoundEvent sound = this.getCastSound();
                if (sound != null) {
                    this.mob.m_5496_(sound, 1.0F, 1.0F);
                }
                this.castSpell();
            }
        }

        protected int getCastingTime() {
            return 30;
        }

        protected int getCastingInterval() {
            return 100;
        }

        @Nullable
        protected SoundEvent getSpellPrepareSound() {
            return ModSounds.PREPARE_SUMMON.get();
        }

        @Nullable
        protected SoundEvent getCastSound() {
            return ModSounds.SUMMON_SPELL.get();
        }

        protected NecromancerSpellType getNecromancerSpellType() {
            return NecromancerSpellType.ZOMBIE;
        }

        protected abstract void castSpell();
    }

    public static class SummonUndeadGoal extends Goal {
        protected final AbstractNecromancer mob;
        protected int castTime;
        private int nextSummonTick;

        public SummonUndeadGoal(AbstractNecromancer mob) {
            this.mob = mob;
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.mob.m_5448_();
            return target != null && target.m_6084_() && !this.mob.isSpellCasting()
                    && this.mob.f_19797_ >= this.nextSummonTick && !this.mob.getSummonList().isEmpty()
                    && this.mob.getSummonCount() < this.mob.getSummonLimit(this.mob.getTrueOwner());
        }

        @Override
        public boolean m_8045_() {
            return this.castTime > 0;
        }

        @Override
        public void m_8056_() {
            this.castTime = 20;
            this.nextSummonTick = this.mob.f_19797_ + 200;
            this.mob.setSpellCasting(true);
            this.mob.setAnimationState(SPELL_ANIM);
            this.mob.setNecromancerSpellType(NecromancerSpellType.ZOMBIE);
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
            if (--this.castTime == 0) {
                this.summon();
            }
        }

        protected void summon() {
            if (!(this.mob.m_9236_() instanceof ServerLevel serverLevel)) {
                return;
            }
            int count = 1 + this.mob.f_19796_.m_188503_(2);
            boolean summoned = false;
            for (int i = 0; i < count; i++) {
                Summoned servant = this.mob.getSummon();
                if (servant == null) {
                    continue;
                }
                BlockPos pos = BlockFinder.SummonRadius(this.mob.m_20183_(), servant, serverLevel);
                servant.setTrueOwner(this.mob);
                servant.m_20035_(pos, 0.0F, 0.0F);
                MobUtil.moveDownToGround(servant);
                if (!this.mob.m_6095_().m_204039_(ModTags.EntityTypes.MINI_BOSSES) && MobsConfig.NecromancerSummonsLife.get()) {
                    servant.setLimitedLife(MobUtil.getSummonLifespan(serverLevel));
                }
                servant.m_6518_(serverLevel, serverLevel.m_6436_(pos), MobSpawnType.MOB_SUMMONED, null, null);
                if (serverLevel.m_7967_(servant)) {
                    SoundUtil.playNecromancerSummon(servant);
                    this.summonUndeadParticles(serverLevel, servant);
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
