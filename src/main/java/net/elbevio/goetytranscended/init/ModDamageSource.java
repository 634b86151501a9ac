/*
 * Holds resource keys for two damage types, helpers that build damage sources for them, and the
 * bootstrap that defines the types. The keys come from Goety.location, so they sit in Goety's
 * namespace rather than this mod's. Both helpers return Goety's no-knockback source instead of an
 * instance of this class. bootstrap registers a DamageType under each key.
 */
package net.elbevio.goetytranscended.init;

import com.Polarice3.Goety.Goety;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ModDamageSource extends DamageSource {
    /**
     * The keys are public and not final, and the helpers and bootstrap read them at call time.
     */
    public static ResourceKey<DamageType> SNOWGRAVE = create("snowgrave");
    public static ResourceKey<DamageType> FANTASY_ORB = create("fantasy_orb");

    public ModDamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity, @Nullable Vec3 sourcePosition) {
        super(type, directEntity, causingEntity, sourcePosition);
    }


    public static ResourceKey<DamageType> create(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, Goety.location(name));
    }

    /**
     * pSource supplies the level and is the direct entity, and the indirect entity may be null.
     */
    public static DamageSource snowgrave(Entity pSource, @Nullable Entity pIndirectEntity) {
        return com.Polarice3.Goety.utils.ModDamageSource.noKnockbackDamageSource(pSource.m_9236_(), SNOWGRAVE, pSource, pIndirectEntity);
    }

    public static DamageSource fantasy_orb(Entity pSource, @Nullable Entity pIndirectEntity) {
        return com.Polarice3.Goety.utils.ModDamageSource.noKnockbackDamageSource(pSource.m_9236_(), FANTASY_ORB, pSource, pIndirectEntity);
    }

    /**
     * For example, source("snowgrave") gives "goetytranscended.snowgrave", the message id used
     * below.
     */
    public static String source(String source) {
        return "goetytranscended." + source;
    }

    public static void bootstrap(BootstapContext<DamageType> context) {
        // Snowgrave has zero exhaustion and the freezing damage effects.
        context.m_255272_(SNOWGRAVE, new DamageType(source("snowgrave"), 0.0F, DamageEffects.FREEZING));
        // Fantasy orb reuses the "indirectMagic" message id with default effects.
        context.m_255272_(FANTASY_ORB, new DamageType("indirectMagic", 0.0F));
    }
}
