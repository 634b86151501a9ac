// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    private final Holder<DamageType> type;
    @Nullable
    private final Entity causingEntity;
    @Nullable
    private final Entity directEntity;

    // The position is only used by vanilla for explosion knockback and death messages.
    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 position) {
        this.type = type;
        this.causingEntity = causingEntity;
        this.directEntity = directEntity;
    }

    public DamageSource(Holder<DamageType> type) {
        this(type, null, null, null);
    }

    @Nullable
    public Entity m_7640_() {
        return this.directEntity;
    }

    @Nullable
    public Entity getDirectEntity() {
        return this.m_7640_();
    }

    @Nullable
    public Entity m_7639_() {
        return this.causingEntity;
    }

    @Nullable
    public Entity getEntity() {
        return this.m_7639_();
    }

    public boolean m_269533_(TagKey<DamageType> tag) {
        return this.type.m_203656_(tag);
    }

    public boolean is(TagKey<DamageType> tag) {
        return this.m_269533_(tag);
    }
}
