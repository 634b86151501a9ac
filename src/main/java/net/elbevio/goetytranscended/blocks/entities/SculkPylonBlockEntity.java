/*
 * Heals nearby servant mobs by spending souls from a Goety cursed cage found by checkCage. Each
 * server tick calls tick, which refreshes the cached cage and the LIT state, then counts ticks
 * until the configured interval passes and calls activate. Each servant healed costs the cage one
 * payment, and the RADIUS enchantment level widens the search box. Enchantments reach clients
 * through the network read and write methods.
 */
package net.elbevio.goetytranscended.blocks.entities;

import com.Polarice3.Goety.api.blocks.IEnchantedBlock;
import com.Polarice3.Goety.api.entities.ally.IServant;
import com.Polarice3.Goety.common.blocks.entities.CursedCageBlockEntity;
import com.Polarice3.Goety.common.blocks.entities.OwnedBlockEntity;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.elbevio.goetytranscended.blocks.ModBlocks;
import net.elbevio.goetytranscended.blocks.SculkPylonBlock;
import net.elbevio.goetytranscended.config.GTMobsConfig;

public class SculkPylonBlockEntity extends OwnedBlockEntity implements IEnchantedBlock {

    protected final Object2IntMap<Enchantment> enchantments = new Object2IntOpenHashMap<>();
    private CursedCageBlockEntity cursedCageTile;
    /**
     * Counts ticks since the last heal. It resets to 0 whenever the cage goes inactive, so an
     * interrupted cycle starts over.
     */
    private int healTimer;

    public SculkPylonBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SCULK_PYLON.get(), pos, state);
    }

    /**
     * Static entry point for the block's ticker; it passes the block's own position to tick.
     */
    public static void serverTick(Level level, BlockPos blockPos, BlockState blockState, SculkPylonBlockEntity blockEntity) {
        blockEntity.tick(blockPos);
    }

    @Override
    public Object2IntMap<Enchantment> getEnchantments() {
        return enchantments;
    }

    @Override
    public void readNetwork(CompoundTag tag) {
        super.readNetwork(tag);
        loadEnchants(tag);
    }

    @Override
    public CompoundTag writeNetwork(CompoundTag tag) {
        // Tags the enchantments with the pylon item so they travel alongside the superclass's
        // network data.
        saveEnchants(tag, ModBlocks.SCULK_PYLON.get().m_5456_());
        return super.writeNetwork(tag);
    }

    public void tick(BlockPos blockPos) {
        // Does nothing on client levels, for removed block entities, or before a level is
        // attached.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_ && !this.m_58901_()) {
            // Sync lit blockstate with cage presence
            boolean active = checkCage();
            if (this.m_58900_().m_61143_(SculkPylonBlock.LIT) != active) {
                // Flag 3 notifies neighbours and also sends the state change to clients.
                this.f_58857_.m_7731_(this.m_58899_(), this.m_58900_().m_61124_(SculkPylonBlock.LIT, active), 3);
            }

            if (!active) {
                this.healTimer = 0;
                return;
            }

            // Heal only once per configured interval (seconds converted to ticks)
            int healInterval = Math.max(1, GTMobsConfig.MinionHealTime.get()) * 20;
            this.healTimer++;
            if (this.healTimer >= healInterval) {
                this.healTimer = 0;
                this.activate(blockPos);
            }
        }
    }

    public void activate(BlockPos blockPos) {
        // Calling checkCage again refreshes the cached cage, even when activate is called
        // directly.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_ && !this.m_58901_() && this.checkCage()) {
            CursedCageBlockEntity cage = this.getCursedCageTile();
            if (cage == null) return;

            int cost = GTMobsConfig.MinionHealCost.get();
            // A cost of 0 or less makes heals free. Otherwise, a cage holding less than one
            // payment heals nothing.
            if (cost > 0 && cage.getSouls() < cost) return;

            float healAmount = GTMobsConfig.MinionHealAmount.get().floatValue();
            if (healAmount <= 0) return;

            // Example: a base of 5 plus 2 per level at RADIUS level 3 gives 11, so the block's box
            // grows by 11 in every direction.
            int radius = GTMobsConfig.MinionHealRadius.get() + GTMobsConfig.MinionHealRadiusPerLevel.get() * this.enchantments.getOrDefault(ModEnchantments.RADIUS.get(), 0);

            List<LivingEntity> entities = this.f_58857_.m_45976_(LivingEntity.class, new AABB(blockPos).m_82400_(radius));
            for (LivingEntity livingEntity : entities) {
                // Only living servants below max health qualify, so allies at full health cost
                // nothing.
                if (livingEntity instanceof IServant && !livingEntity.m_21224_() && livingEntity.m_21223_() < livingEntity.m_21233_()) {
                    // Stop once the cage can no longer pay for another heal
                    if (cost > 0 && cage.getSouls() < cost) break;

                    livingEntity.m_5634_(healAmount);
                    // Each healed servant costs one payment, so four servants at cost 2 need 8
                    // souls. The check above stops the loop once fewer than cost souls remain.
                    if (cost > 0) cage.decreaseSouls(cost);

                    Vec3 movement = livingEntity.m_20184_();
                    // A count of 0 makes the offsets act as a velocity, so particles drift against
                    // the servant's horizontal movement.
                    if (this.f_58857_ instanceof ServerLevel) {
                        ((ServerLevel)this.f_58857_).m_8767_(ParticleTypes.f_235898_, livingEntity.m_20208_(0.5D), livingEntity.m_20187_(), livingEntity.m_20262_(0.5D), 0, movement.f_82479_ * -0.2, 0.1, movement.f_82481_ * -0.2, 0.5D);
                    }
                }
            }
        }
    }

    /**
     * Replaces the cached cage on every call: it is set when a cursed cage block entity is at the
     * checked position and cleared otherwise. Returns true only if that cage holds an item.
     */
    public boolean checkCage() {
        if (this.f_58857_ == null) return false;
        BlockPos pos = this.m_58899_().m_7494_();
        BlockState blockState = this.f_58857_.m_8055_(pos);
        if (blockState.m_60713_(com.Polarice3.Goety.common.blocks.ModBlocks.CURSED_CAGE_BLOCK.get())) {
            BlockEntity blockEntity = this.f_58857_.m_7702_(pos);
            if (blockEntity instanceof CursedCageBlockEntity) {
                cursedCageTile = (CursedCageBlockEntity) blockEntity;
                return !cursedCageTile.getItem().m_41619_();
            }
        }
        cursedCageTile = null;
        return false;
    }

    /**
     * Returns the cage from the most recent checkCage call, or null, without looking it up again.
     */
    public CursedCageBlockEntity getCursedCageTile() {
        return this.cursedCageTile;
    }
}
