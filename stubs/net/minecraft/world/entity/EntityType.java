// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20710_(MobCategory.MISC).m_20698_().m_20716_()
            .m_20699_(0.6F, 1.8F).m_20702_(32).m_20717_(2).m_20712_("player");
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = Builder.<net.minecraft.world.entity.item.ItemEntity>m_20704_(
            net.minecraft.world.entity.item.ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(6).m_20717_(20).m_20712_("item");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final ImmutableSet<Block> immuneTo;
    private final boolean serialize;
    private final boolean summon;
    private final boolean fireImmune;
    private final int clientTrackingRange;
    private final int updateInterval;
    private final boolean shouldReceiveVelocityUpdates;
    @Nullable
    private final BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;
    private final EntityDimensions dimensions;
    @Nullable
    private String descriptionId;

    public EntityType(EntityFactory<T> factory, MobCategory category, boolean serialize, boolean summon, boolean fireImmune,
                      ImmutableSet<Block> immuneTo, EntityDimensions dimensions, int clientTrackingRange, int updateInterval,
                      boolean shouldReceiveVelocityUpdates, @Nullable BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
        this.factory = factory;
        this.category = category;
        this.serialize = serialize;
        this.summon = summon;
        this.fireImmune = fireImmune;
        this.immuneTo = immuneTo;
        this.dimensions = dimensions;
        this.clientTrackingRange = clientTrackingRange;
        this.updateInterval = updateInterval;
        this.shouldReceiveVelocityUpdates = shouldReceiveVelocityUpdates;
        this.customClientFactory = customClientFactory;
    }

    @Nullable
    public static ResourceLocation m_20613_(EntityType<?> type) {
        return ForgeRegistries.ENTITY_TYPES.getKey(type);
    }

    public static Optional<EntityType<?>> m_20632_(CompoundTag tag) {
        if (!tag.m_128441_("id")) {
            return Optional.empty();
        }
        return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("id"))));
    }

    public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
        return m_20632_(tag).map(type -> type.m_20615_(level)).map(entity -> {
            entity.m_20258_(tag);
            return entity;
        });
    }

    @Nullable
    public T m_20615_(Level level) {
        return this.factory.create(this, level);
    }

    @Nullable
    public T customClientSpawn(PlayMessages.SpawnEntity message, Level level) {
        return this.customClientFactory == null ? this.m_20615_(level) : this.customClientFactory.apply(message, level);
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return tag.contains(m_20613_(this));
    }

    public MobCategory m_20674_() {
        return this.category;
    }

    public EntityDimensions m_20680_() {
        return this.dimensions;
    }

    public float m_20678_() {
        return this.dimensions.f_20377_;
    }

    public float m_20679_() {
        return this.dimensions.f_20378_;
    }

    public boolean m_20584_() {
        return this.serialize;
    }

    public boolean m_20654_() {
        return this.summon;
    }

    public boolean m_20672_() {
        return this.fireImmune;
    }

    public boolean m_204083_(Block block) {
        return this.immuneTo.contains(block);
    }

    public int m_20681_() {
        return this.clientTrackingRange;
    }

    public int m_20682_() {
        return this.updateInterval;
    }

    public boolean m_20683_() {
        return this.shouldReceiveVelocityUpdates;
    }

    public String m_20675_() {
        if (this.descriptionId == null) {
            ResourceLocation key = m_20613_(this);
            if (key == null) {
                return "entity.unregistered_sadface";
            }
            this.descriptionId = "entity." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
        }
        return this.descriptionId;
    }

    public Component m_20676_() {
        return Component.m_237115_(this.m_20675_());
    }

    @Override
    public String toString() {
        return this.m_20675_();
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private ImmutableSet<Block> immuneTo = ImmutableSet.of();
        private boolean serialize = true;
        private boolean summon = true;
        private boolean fireImmune;
        private int clientTrackingRange = 5;
        private int updateInterval = 3;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private boolean shouldReceiveVelocityUpdates = true;
        @Nullable
        private BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
            return new Builder<>((type, level) -> null, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        public Builder<T> m_20698_() {
            this.serialize = false;
            return this;
        }

        public Builder<T> m_20716_() {
            this.summon = false;
            return this;
        }

        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        public Builder<T> m_20714_(Block... blocks) {
            this.immuneTo = ImmutableSet.copyOf(blocks);
            return this;
        }

        public Builder<T> m_20702_(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return this.m_20702_(range);
        }

        public Builder<T> setUpdateInterval(int interval) {
            return this.m_20717_(interval);
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            this.shouldReceiveVelocityUpdates = value;
            return this;
        }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
            this.customClientFactory = factory;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(this.factory, this.category, this.serialize, this.summon, this.fireImmune, this.immuneTo,
                    this.dimensions, this.clientTrackingRange, this.updateInterval, this.shouldReceiveVelocityUpdates,
                    this.customClientFactory);
        }
    }
}
