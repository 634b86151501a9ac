// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20712_("player");
    public static final EntityType<ItemEntity> f_20461_ = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");

    private final EntityFactory<T> factory;
    private final boolean fireImmune;
    private final EntityDimensions dimensions;

    private EntityType(EntityFactory<T> factory, boolean fireImmune, EntityDimensions dimensions) {
        this.factory = factory;
        this.fireImmune = fireImmune;
        this.dimensions = dimensions;
    }

    @Nullable
    public static ResourceLocation m_20613_(EntityType<?> type) {
        return ForgeRegistries.ENTITY_TYPES.getKey(type);
    }

    @Nullable
    public T m_20615_(Level level) {
        return this.factory.create(this, level);
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return tag.contains(m_20613_(this));
    }

    public EntityDimensions m_20680_() {
        return this.dimensions;
    }

    public boolean m_20672_() {
        return this.fireImmune;
    }

    public Component m_20676_() {
        ResourceLocation key = m_20613_(this);
        return Component.m_237115_(key == null ? "entity.unregistered_sadface" : "entity." + key.m_135827_() + "." + key.m_135815_().replace('/', '.'));
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    // Tracking, update and client-factory settings only matter to a networked client, so they are not kept.
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private boolean fireImmune;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is dropped here, while Minecraft keeps it on the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        /**
         * Ignores the blocks; Minecraft's type records them as blocks whose damage it takes no
         * harm from.
         */
        public Builder<T> m_20714_(Block... blocks) {
            return this;
        }

        public Builder<T> m_20702_(int range) {
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public Builder<T> setUpdateInterval(int interval) {
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
            return this;
        }

        /**
         * The id is ignored here, unlike Minecraft, which reads it while building.
         */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(this.factory, this.fireImmune, this.dimensions);
        }
    }
}
