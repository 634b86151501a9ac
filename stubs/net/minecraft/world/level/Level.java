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
    public final RandomSource f_46441_;
    public final RandomSource random;

    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<ParticleOptions> addedParticles = new ArrayList<>();

    public final List<String> entityEvents = new ArrayList<>();

    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntityTicker<?>> tickers = new LinkedHashMap<>();
    private final Map<BlockPos, ResourceKey<Biome>> biomes = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    private final RegistryAccess registryAccess = RegistryAccess.SERVER;
    private DamageSources damageSources;
    private ResourceKey<Biome> defaultBiome = biomeKey(new ResourceLocation("minecraft", "plains"));
    private long gameTime;

    public Level(boolean isClientSide, long seed) {
        this.f_46443_ = isClientSide;
        this.isClientSide = isClientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
        this.random = this.f_46441_;
    }

    public Level(boolean isClientSide) {
        this(isClientSide, new java.util.Random().nextLong());
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities.values())) {
            if (entity.m_213877_()) {
                entities.remove(entity.m_19879_());
                continue;
            }
            entity.m_146867_();
            entity.f_19797_++;
            entity.m_8119_();
        }
        entities.values().removeIf(Entity::m_213877_);
        tickBlockEntities();
    }

    public long m_46467_() {
        return gameTime;
    }

    public long getGameTime() {
        return m_46467_();
    }

    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_() || entities.containsKey(entity.m_19879_())) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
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
        List<Entity> list = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (!entity.m_213877_()) list.add(entity);
        }
        return list;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            if (entity != except && entity.m_20191_().m_82381_(box) && predicate.test(entity)) {
                list.add(entity);
            }
        }
        return list;
    }

    public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
        return m_6249_(except, box, entity -> !entity.m_5833_());
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(box)) {
                T t = type.cast(entity);
                if (predicate.test(t)) list.add(t);
            }
        }
        return list;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> !entity.m_5833_());
    }

    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(entity.m_19879_() + ":" + event);
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blockStates.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = pos.m_7949_();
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
        if (state.m_155947_()) {
            BlockEntity blockEntity = blockEntities.get(pos);
            if (blockEntity == null) {
                blockEntity = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
                if (blockEntity != null) m_151523_(blockEntity);
            } else {
                blockEntity.m_155250_(state);
                updateTicker(blockEntity);
            }
        }
        state.m_60696_(this, pos, old, false);
        return true;
    }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_151523_(BlockEntity blockEntity) {
        BlockPos pos = blockEntity.m_58899_();
        if (!blockEntity.m_58903_().m_155262_(m_8055_(pos))) return;
        blockEntity.m_142339_(this);
        blockEntity.m_6339_();
        BlockEntity old = blockEntities.put(pos, blockEntity);
        if (old != null && old != blockEntity) old.m_7651_();
        updateTicker(blockEntity);
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity blockEntity = blockEntities.remove(pos);
        tickers.remove(pos);
        if (blockEntity != null) blockEntity.m_7651_();
    }

    private void updateTicker(BlockEntity blockEntity) {
        BlockState state = blockEntity.m_58900_();
        BlockEntityTicker<?> ticker = state.m_60734_() instanceof EntityBlock entityBlock
                ? entityBlock.m_142354_(this, state, blockEntity.m_58903_()) : null;
        if (ticker != null) {
            tickers.put(blockEntity.m_58899_(), ticker);
        } else {
            tickers.remove(blockEntity.m_58899_());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntities() {
        for (Map.Entry<BlockPos, BlockEntityTicker<?>> entry : List.copyOf(tickers.entrySet())) {
            BlockEntity blockEntity = blockEntities.get(entry.getKey());
            if (blockEntity != null && !blockEntity.m_58901_()) {
                ((BlockEntityTicker) entry.getValue()).m_155252_(this, entry.getKey(), blockEntity.m_58900_(), blockEntity);
            }
        }
    }

    public int m_141937_() {
        return -64;
    }

    public void setBiome(ResourceLocation biome) {
        this.defaultBiome = biomeKey(biome);
    }

    public void setBiome(BlockPos pos, ResourceLocation biome) {
        biomes.put(pos.m_7949_(), biomeKey(biome));
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        return new Holder.Reference<>(biomes.getOrDefault(pos, defaultBiome), new Biome());
    }

    private static ResourceKey<Biome> biomeKey(ResourceLocation biome) {
        return ResourceKey.m_135785_(ResourceKey.<Biome>m_135788_(new ResourceLocation("worldgen/biome")), biome);
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance();
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(registryAccess);
        return damageSources;
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, x, y, z, sound, source, volume, pitch);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        addedParticles.add(particle);
    }

    public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        addedParticles.add(particle);
    }

    public void m_6485_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        addedParticles.add(particle);
    }
}
