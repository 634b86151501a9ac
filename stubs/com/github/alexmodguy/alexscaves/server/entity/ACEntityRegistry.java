// Stand-in for Alex's Caves' ACEntityRegistry.
package com.github.alexmodguy.alexscaves.server.entity;

import com.github.alexmodguy.alexscaves.AlexsCaves;
import com.github.alexmodguy.alexscaves.server.entity.item.*;

import java.util.function.Supplier;

import net.minecraft.world.entity.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class ACEntityRegistry {
    /**
     * Registered on first get(), whereas Alex's Caves registers these types through a
     * DeferredRegister.
     */
    public static final Supplier<EntityType<SpinningPeppermintEntity>> SPINNING_PEPPERMINT =
            AlexsCaves.entry(ForgeRegistries.ENTITY_TYPES, "spinning_peppermint",
                    () -> EntityType.Builder.<SpinningPeppermintEntity>m_20704_(SpinningPeppermintEntity::new, MobCategory.MISC)
                            .m_20699_(0.8F, 0.4F).m_20712_("spinning_peppermint"));
    public static final Supplier<EntityType<SugarStaffHexEntity>> SUGAR_STAFF_HEX =
            AlexsCaves.entry(ForgeRegistries.ENTITY_TYPES, "sugar_staff_hex",
                    () -> EntityType.Builder.<SugarStaffHexEntity>m_20704_(SugarStaffHexEntity::new, MobCategory.MISC)
                            .m_20699_(2.0F, 0.5F).m_20712_("sugar_staff_hex"));
}
