// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public final boolean f_46443_;
    public final boolean isClientSide;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final RandomSource random = f_46441_;
    public final List<String> entityEvents = new ArrayList<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources(RegistryAccess.SERVER);
    private ResourceLocation biome = new ResourceLocation("plains");
    private long gameTime;

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
        this.isClientSide = isClientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        gameTime++;
        for (Entity entity : getAllEntities()) {
            if (entity.m_213877_()) continue;
            entity.m_146867_();
            entity.f_19797_++;
            entity.m_8119_();
        }
        entities.values().removeIf(Entity::m_213877_);
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = blockEntity.m_58900_();
            BlockEntityTicker ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, blockEntity.m_58903_());
            if (ticker != null && !blockEntity.m_58901_()) ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
        }
    }

    public long m_46467_() {
        return gameTime;
    }

    public long getGameTime() {
        return m_46467_();
    }

    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || entities.containsKey(entity.m_19879_())
                || MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
            return false;
        }
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    public boolean addFreshEntity(Entity entity) {
        return m_7967_(entity);
    }

    @Nullable
    public Entity m_6815_(int id) {
        Entity entity = entities.get(id);
        return entity == null || entity.m_213877_() ? null : entity;
    }

    public List<Entity> getAllEntities() {
        return entities.values().stream().filter(entity -> !entity.m_213877_()).toList();
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
        return m_6443_(Entity.class, box, entity -> entity != except && predicate.test(entity));
    }

    public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
        return m_6249_(except, box, entity -> !entity.m_5833_());
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && predicate.test(type.cast(entity))) {
                list.add(type.cast(entity));
            }
        }
        return list;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> !entity.m_5833_());
    }

    /**
     * Only adds an "id:event" string to entityEvents, unlike Minecraft's server level, which sends
     * the event to players tracking the entity.
     */
    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(entity.m_19879_() + ":" + event);
    }

    public BlockState m_8055_(BlockPos pos) {
        return blockStates.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * The flags are ignored, unlike Minecraft, where they choose neighbour updates and client
     * syncing.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) {
            blockStates.remove(pos);
        } else {
            blockStates.put(pos, state);
        }
        if (!old.m_60713_(state.m_60734_())) {
            old.m_60753_(this, pos, state, false);
        }
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.m_155250_(state);
        } else if (state.m_155947_()) {
            blockEntity = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.m_142339_(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        state.m_60696_(this, pos, old, false);
        return true;
    }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity blockEntity = blockEntities.remove(pos);
        if (blockEntity != null) blockEntity.m_7651_();
    }

    /**
     * A fixed value here, unlike Minecraft, where the dimension type sets it.
     */
    public int m_141937_() {
        return -64;
    }

    public void setBiome(ResourceLocation biome) {
        this.biome = biome;
    }

    /**
     * The position is ignored, so the whole level has one biome, unlike Minecraft, where biomes
     * vary by position.
     */
    public Holder<Biome> m_204166_(BlockPos pos) {
        return new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("worldgen/biome")), biome), new Biome());
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    /**
     * Position and world state are ignored, unlike Minecraft, which derives the difficulty from
     * them.
     */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance();
    }

    public RegistryAccess m_9598_() {
        return RegistryAccess.SERVER;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    /**
     * Sounds and particles are dropped here, unlike Minecraft, which plays or sends them.
     */
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_6485_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
    }
}
