package net.elbevio.goetytranscended.compat.l2;

import com.Polarice3.Goety.api.entities.ally.IServant;
import com.Polarice3.Goety.utils.CuriosFinder;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

/**
 * Lookups for whether a Goety servant's owner wears one of the L2-compat curios.
 */
public final class L2Protection {

    private L2Protection() {
    }

    public static boolean isServant(LivingEntity entity) {
        return entity instanceof IServant;
    }

    public static LivingEntity getOwner(LivingEntity servant) {
        // Non-servants yield null, which servantHasCurio treats as not wearing the curio.
        return servant instanceof IServant s ? s.getTrueOwner() : null;
    }

    /** True when {@code servant}'s true owner is wearing the given curio. */
    public static boolean servantHasCurio(LivingEntity servant, Item curio) {
        LivingEntity owner = getOwner(servant);
        // The null check keeps CuriosFinder from being asked about a missing owner.
        return owner != null && CuriosFinder.hasCurio(owner, curio);
    }

    public static boolean hasRampart(LivingEntity servant) {
        // RegistryObject.get() only works once items are registered. Call these from gameplay
        // events, not from static initialisation.
        return servantHasCurio(servant, L2Compat.RAMPART_OF_SOTERIA.get());
    }

    public static boolean hasAresWrath(LivingEntity servant) {
        return servantHasCurio(servant, L2Compat.ARES_WRATH.get());
    }

    public static boolean hasAthenaHeirloom(LivingEntity servant) {
        return servantHasCurio(servant, L2Compat.HEIRLOOM_OF_ATHENA.get());
    }

    /** True if {@code entity} is a Goety servant whose owner wears the given curio. */
    public static boolean isProtectedBy(LivingEntity entity, Item curio) {
        return isServant(entity) && servantHasCurio(entity, curio);
    }

    /** The servant behind this damage source (direct entity first, then the causing entity), or null. */
    public static LivingEntity getAttackingServant(DamageSource source) {
        // When both entities are servants, the direct one is returned.
        LivingEntity direct = asServant(source.m_7640_());
        return direct != null ? direct : asServant(source.m_7639_());
    }

    private static LivingEntity asServant(Entity entity) {
        // A null entity fails both instanceof tests and yields null.
        return entity instanceof LivingEntity living && living instanceof IServant ? living : null;
    }
}
