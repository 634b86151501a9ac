// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final MappedRegistry<DamageType> damageTypes;

    // The vanilla damage types are registered by the first DamageSources of a registry.
    public DamageSources(RegistryAccess registryAccess) {
        this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);
        synchronized (this.damageTypes) {
            try {
                this.damageTypes.m_246971_(DamageTypes.GENERIC);
            } catch (IllegalStateException missing) {
                DamageTypes.bootstrap(this.damageTypes);
            }
        }
    }

    private DamageSource source(ResourceKey<DamageType> key, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        return new DamageSource(this.damageTypes.m_246971_(key), directEntity, causingEntity, null);
    }

    /**
     * Each call builds a new DamageSource, where the game hands back one cached instance for
     * on_fire, generic and generic_kill, so identity comparisons between results differ.
     */
    public DamageSource m_269549_() {
        return this.source(DamageTypes.ON_FIRE, null, null);
    }

    public DamageSource m_269264_() {
        return this.source(DamageTypes.GENERIC, null, null);
    }

    public DamageSource m_287172_() {
        return this.source(DamageTypes.GENERIC_KILL, null, null);
    }

    public DamageSource m_269333_(LivingEntity attacker) {
        return this.source(DamageTypes.MOB_ATTACK, attacker, attacker);
    }

    public DamageSource m_269075_(Player attacker) {
        return this.source(DamageTypes.PLAYER_ATTACK, attacker, attacker);
    }

    public DamageSource m_269299_(Entity projectile, @Nullable LivingEntity shooter) {
        return this.source(DamageTypes.MOB_PROJECTILE, projectile, shooter);
    }

    public DamageSource m_269390_(Entity thrown, @Nullable Entity thrower) {
        return this.source(DamageTypes.THROWN, thrown, thrower);
    }

    public DamageSource m_269104_(Entity source, @Nullable Entity cause) {
        return this.source(DamageTypes.INDIRECT_MAGIC, source, cause);
    }

    public DamageSource m_269374_(Entity attacker) {
        return this.source(DamageTypes.THORNS, attacker, attacker);
    }

    public DamageSource m_269036_(@Nullable Entity source, @Nullable Entity cause) {
        return this.source(cause != null && source != null ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, source, cause);
    }
}
