/*
 * A hostile conjurist that owns a purple boss bar, hunts iron golems and piglins, and wanders and
 * watches nearby players and mobs. The single bossInfo field is shared across methods: the name is
 * pushed to it on load and on rename, viewers are added and handled per player, and its progress
 * is refreshed every tick. On death, the server side sprays candy particles and may place a loot
 * chest.
 */
package net.elbevio.goetytranscended.entities.hostile;

import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.Polarice3.Goety.common.entities.neutral.AbstractNecromancer;
import com.Polarice3.Goety.common.network.ModServerBossInfo;
import com.Polarice3.Goety.config.MainConfig;
import com.Polarice3.Goety.utils.ModLootTables;
import com.github.alexmodguy.alexscaves.client.particle.ACParticleRegistry;
import com.github.alexmodguy.alexscaves.server.entity.living.CaniacEntity;
import com.github.alexmodguy.alexscaves.server.entity.living.GumbeeperEntity;
import com.github.alexmodguy.alexscaves.server.entity.living.LicowitchEntity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.elbevio.goetytranscended.entities.neutral.AbstractCandyConjurist;

public class CandyConjurist extends AbstractCandyConjurist implements Enemy {
    /**
     * Bar colour is purple; the two false flags are passed as they stand.
     */
    private final ModServerBossInfo bossInfo = new ModServerBossInfo(this, BossEvent.BossBarColor.PURPLE, false, false);

    public CandyConjurist(EntityType<? extends AbstractNecromancer> type, Level worldIn) {
        super(type, worldIn);
        // Every instance is marked hostile at construction, before any goals run.
        this.setHostile(true);
    }

    protected void m_8099_() {
        super.m_8099_();
        // Both target goals share priority 3, so neither golems nor piglins outrank the other.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractPiglin.class, true));
    }

    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));

    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // On load the bar takes the entity's name only when m_8077_ holds; otherwise the bar keeps
        // its default name.
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }
    }

    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        // Unlike loading, a rename always pushes m_5446_ to the bar, even when name is null.
        this.bossInfo.m_6456_(this.m_5446_());
    }

    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        // The player joins the bar only while the SpecialBossBar config is on, but m_6539_ below
        // is called whatever the config says.
        if (MainConfig.SpecialBossBar.get()) {
            this.bossInfo.m_6543_(pPlayer);
        }
    }

    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossInfo.m_6539_(pPlayer);
    }

    public void m_8119_() {
        super.m_8119_();
        // The heavier update runs on ticks divisible by 5, e.g. 0, 5, 10.
        if (this.f_19797_ % 5 == 0) {
            this.bossInfo.update();
        }

        // Progress is recomputed each tick as m_21223_ over m_21233_, e.g. 30 over 60 gives 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    public void m_6667_(DamageSource pCause) {
        super.m_6667_(pCause);
        // Particles and loot are handled only when f_46443_ is false.
        if (!this.m_9236_().f_46443_) {
            //drop candy particles
            if(this.m_9236_() instanceof ServerLevel serverLevel){
                for (int i = 0; i < 64; ++i) {
                    // radius falls in 0 to 4 and angle in 0 to 2π, giving a random point on a
                    // disc.
                    float radius = this.f_19796_.m_188501_() * 4.0F;
                    float angle = this.f_19796_.m_188501_() * ((float)Math.PI * 2F);
                    double offsetX = Mth.m_14089_(angle) * radius;
                    // upwardSpeed ranges from 0.01 to 0.51.
                    double upwardSpeed = 0.01 + this.f_19796_.m_188500_() * 0.5;
                    double offsetZ = Mth.m_14031_(angle) * radius;
                    // The offset is scaled by 0.1 for the spawn point, so particles start within
                    // 0.4 blocks horizontally, while the unscaled offset and upwardSpeed are
                    // passed with count 0 and speed 0.5.
                    serverLevel.m_8767_(ACParticleRegistry.WITCH_COOKIE.get(), this.m_20185_() + offsetX * 0.1, this.m_20186_() + 0.3, m_20189_() + offsetZ * 0.1, 0, offsetX, upwardSpeed, offsetZ, 0.5);
                    serverLevel.m_8767_(ACParticleRegistry.SUGAR_FLAKE.get(), this.m_20185_() + offsetX * 0.1, this.m_20186_() + 0.3, m_20189_() + offsetZ * 0.1, 0, offsetX, upwardSpeed, offsetZ, 0.5);
                }
            }

            if (this.m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
                // The chest goes at m_20183_ and only when the game rule f_46135_ is set.
                ModLootTables.createLootChest(this, ModBlocks.LOFTY_CHEST.get().m_49966_(), this.m_20183_(), pCause);
            }
        }
    }

    public boolean m_7307_(Entity pEntity) {
        if (super.m_7307_(pEntity)) {
            return true;
        } else if (!(pEntity instanceof CaniacEntity) && !(pEntity instanceof LicowitchEntity) && !(pEntity instanceof GumbeeperEntity)) {
            return false;
        } else {
            // A Caniac, Licowitch or Gumbeeper counts as an ally only when both it and this entity
            // have a null m_5647_.
            return this.m_5647_() == null && pEntity.m_5647_() == null;
        }
    }

    protected boolean m_6125_() {
        return false;
    }



}
