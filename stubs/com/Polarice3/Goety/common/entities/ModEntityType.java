// Stand-in for Goety's ModEntityType.
package com.Polarice3.Goety.common.entities;

import com.Polarice3.Goety.Goety;
import com.Polarice3.Goety.common.entities.ally.MinistrousServant;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.*;
import com.Polarice3.Goety.common.entities.boss.Apostle;
import com.Polarice3.Goety.common.entities.hostile.servants.*;
import com.Polarice3.Goety.common.entities.neutral.ZPiglinBruteServant;
import com.Polarice3.Goety.common.entities.projectiles.ScytheSlash;
import com.Polarice3.Goety.common.entities.util.SummonCircleBoss;

import net.minecraft.world.entity.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.*;

public class ModEntityType {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Goety.MOD_ID);

    public static final RegistryObject<EntityType<Malghast>> MALGHAST = register("malghast",
            EntityType.Builder.m_20704_(Malghast::new, MobCategory.MONSTER).m_20699_(1.0F, 1.0F).m_20719_());
    public static final RegistryObject<EntityType<ZPiglinBruteServant>> ZPIGLIN_BRUTE_SERVANT = register("zpiglin_brute_servant",
            EntityType.Builder.m_20704_(ZPiglinBruteServant::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20719_());
    public static final RegistryObject<EntityType<Inferno>> INFERNO = register("inferno",
            EntityType.Builder.m_20704_(Inferno::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20719_());
    public static final RegistryObject<EntityType<Apostle>> APOSTLE = register("apostle",
            EntityType.Builder.m_20704_(Apostle::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F).m_20719_());
    public static final RegistryObject<EntityType<SunkenSkeletonServant>> SUNKEN_SKELETON_SERVANT = register("sunken_skeleton_servant",
            EntityType.Builder.m_20704_(SunkenSkeletonServant::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F));
    public static final RegistryObject<EntityType<MinistrousServant>> MINISTROUS_SERVANT = register("ministrous_servant",
            EntityType.Builder.m_20704_(MinistrousServant::new, MobCategory.MONSTER).m_20699_(1.2F, 2.2F));
    public static final RegistryObject<EntityType<ScytheSlash>> SCYTHE_SLASH = register("scythe_slash",
            EntityType.Builder.<ScytheSlash>m_20704_(ScytheSlash::new, MobCategory.MISC).m_20699_(1.0F, 0.5F));
    public static final RegistryObject<EntityType<SummonCircleBoss>> SUMMON_CIRCLE_BOSS = register("summon_circle_boss",
            EntityType.Builder.<SummonCircleBoss>m_20704_(SummonCircleBoss::new, MobCategory.MISC).m_20699_(1.0F, 0.5F).m_20719_());

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        return ENTITY_TYPES.register(name, () -> builder.m_20712_(Goety.location(name).toString()));
    }

    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(MALGHAST.get(), Malghast.setCustomAttributes().m_22265_());
        event.put(ZPIGLIN_BRUTE_SERVANT.get(), ZPiglinBruteServant.setCustomAttributes().m_22265_());
        event.put(INFERNO.get(), Inferno.setCustomAttributes().m_22265_());
        event.put(APOSTLE.get(), Apostle.setCustomAttributes().m_22265_());
        event.put(SUNKEN_SKELETON_SERVANT.get(), AbstractSkeletonServant.setCustomAttributes().m_22265_());
        event.put(MINISTROUS_SERVANT.get(), MinistrousServant.setCustomAttributes().m_22265_());
    }
}
