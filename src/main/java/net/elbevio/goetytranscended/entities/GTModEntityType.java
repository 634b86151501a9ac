/*
 * Declares the mod's entity types in several deferred registers that share the ENTITY_TYPES
 * registry and the goetytranscended namespace, with one general group and one group per companion
 * mod. Each entry's supplier holds its builder chain, which runs only after that entry's group is
 * attached to the mod event bus. register() attaches each compat group only when ModList reports
 * that group's mod id as loaded, so an entry tied to an absent mod is never built or registered.
 */
package net.elbevio.goetytranscended.entities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.elbevio.goetytranscended.GoetyTranscended;
import net.elbevio.goetytranscended.entities.hostile.CandyConjurist;
import net.elbevio.goetytranscended.entities.projectiles.DKSlash;
import net.elbevio.goetytranscended.entities.projectiles.NuclearExplosion;
import net.elbevio.goetytranscended.entities.projectiles.VoidStar;
import net.elbevio.goetytranscended.entities.servants.CandyConjuristServant;
import net.elbevio.goetytranscended.entities.servants.CaniacServant;
import net.elbevio.goetytranscended.entities.servants.CrimsonMosquitoServant;
import net.elbevio.goetytranscended.entities.servants.EnderiophageServant;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;
import net.elbevio.goetytranscended.entities.servants.LuxtructosaurusServant;
import net.elbevio.goetytranscended.entities.servants.SoulVultureServant;
import net.elbevio.goetytranscended.entities.servants.VesselServant;
import net.elbevio.goetytranscended.entities.servants.cataclysm.HarbingerServant;
import net.elbevio.goetytranscended.entities.servants.celestisynth.TraverserServant;
import net.elbevio.goetytranscended.entities.servants.celestisynth.VeilguardServant;
import net.elbevio.goetytranscended.entities.servants.mutant.MutantWitherSkeletonServant;

public class GTModEntityType {

    /**
     * General group holding the haunted doll and the two projectiles added through the helper
     * below; the no-argument register() at the end of the class does not attach it.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goetytranscended");
    /**
     * Helper for entries in ENTITY_TYPE. The inline entries create their builder inside the
     * supplier, but here the builder is created during class initialization and only the final
     * build call waits in the supplier. It shares the name register with the no-argument method
     * below and is told apart from it by its two parameters.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(final String name, final EntityType.Builder<T> builder) {
        // The build call receives the string of GoetyTranscended.location(name), whereas the
        // inline entries pass the bare name, such as "haunted_doll".
        return ENTITY_TYPE.register(name, () -> builder.m_20712_(GoetyTranscended.location(name).toString()));
    }

    /**
     * Compat groups, each attached by register() only when its mod id is loaded: this one for
     * alexsmobs, the next three for alexscaves, goety_cataclysm and celestisynth. All use the same
     * namespace, so an entry name must be unique across every group.
     */
    public static final DeferredRegister<EntityType<?>> AM_ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goetytranscended");
    /**
     * Besides servants, this group holds the hostile CANDY_CONJURIST and NUCLEAR_EXPLOSION, so
     * both exist only with alexscaves loaded.
     */
    public static final DeferredRegister<EntityType<?>> AC_ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goetytranscended");
    public static final DeferredRegister<EntityType<?>> GC_ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goetytranscended");
    public static final DeferredRegister<EntityType<?>> CS_ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goetytranscended");

    /**
     * Groups for netherexp, legendary_monsters and mutantmore, in that order.
     */
    public static final DeferredRegister<EntityType<?>> JNE_ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goetytranscended");
    public static final DeferredRegister<EntityType<?>> LM_ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goetytranscended");
    public static final DeferredRegister<EntityType<?>> MM_ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goetytranscended");

    //Servants: Alex Mobs
    public static final RegistryObject<EntityType<EnderiophageServant>> ENDERIOPHAGE_SERVANT = AM_ENTITY_TYPE.register("enderiophage_servant",
            ()-> EntityType.Builder.m_20704_(EnderiophageServant::new, MobCategory.CREATURE).m_20699_(0.85F, 1.95F)
                    .setUpdateInterval(1).m_20702_(8).m_20712_("enderiophage_servant"));
    public static final RegistryObject<EntityType<CrimsonMosquitoServant>> CRIMSON_MOSQUITO_SERVANT = AM_ENTITY_TYPE.register("crimson_mosquito_servant",
            ()-> EntityType.Builder.m_20704_(CrimsonMosquitoServant::new, MobCategory.MONSTER).m_20699_(1.25F, 1.15F)
                    .m_20719_().m_20702_(8).m_20712_("crimson_mosquito_servant"));
    public static final RegistryObject<EntityType<SoulVultureServant>> SOUL_VULTURE_SERVANT = AM_ENTITY_TYPE.register("soul_vulture_servant",
            ()-> EntityType.Builder.m_20704_(SoulVultureServant::new, MobCategory.MONSTER).m_20699_(0.9F, 1.3F)
                    .m_20719_().setUpdateInterval(1).m_20702_(8).m_20712_("soul_vulture_servant"));
    //Servants: Alex Caves
    public static final RegistryObject<EntityType<LuxtructosaurusServant>> LUXTRUCTOSAURUS_SERVANT = AC_ENTITY_TYPE.register("luxtructosaurus_servant",
            ()-> EntityType.Builder.m_20704_(LuxtructosaurusServant::new, MobCategory.MONSTER).m_20699_(6F, 8.5F)
                    .m_20719_().m_20702_(12).m_20712_("luxtructosaurus_servant"));
    //Servants: Goety Cataclysm
    public static final RegistryObject<EntityType<HarbingerServant>> HARBINGER_SERVANT = GC_ENTITY_TYPE.register("harbinger_servant",
            ()-> EntityType.Builder.m_20704_(HarbingerServant::new, MobCategory.MONSTER).m_20699_(1.6F, 3.75F)
                    .m_20719_().m_20714_(Blocks.f_50070_).m_20702_(10).m_20712_("harbinger_servant"));

    //Haunted Dolls
    public static final RegistryObject<EntityType<HauntedDollServant>> HAUNTED_DOLL = ENTITY_TYPE.register("haunted_doll",
            ()-> EntityType.Builder.m_20704_(HauntedDollServant::new, MobCategory.CREATURE).m_20699_(0.6F, 1.7F)
                    .m_20702_(8).m_20712_("haunted_doll"));

    //Servants: Alex Caves
    public static final RegistryObject<EntityType<CandyConjurist>> CANDY_CONJURIST = AC_ENTITY_TYPE.register("candy_conjurist",
            ()-> EntityType.Builder.m_20704_(CandyConjurist::new, MobCategory.MONSTER).m_20699_(0.75F, 2.8875F)
                    .m_20719_().m_20702_(8).m_20712_("candy_conjurist"));
    /**
     * Uses the same category and 0.75 × 2.8875 size as the hostile CANDY_CONJURIST above, so the
     * servant's hitbox matches the hostile form.
     */
    public static final RegistryObject<EntityType<CandyConjuristServant>> CANDY_CONJURIST_SERVANT = AC_ENTITY_TYPE.register("candy_conjurist_servant",
            ()-> EntityType.Builder.m_20704_(CandyConjuristServant::new, MobCategory.MONSTER).m_20699_(0.75F, 2.8875F)
                    .m_20719_().m_20702_(8).m_20712_("candy_conjurist_servant"));
    /**
     * This chain sets tracking range, velocity updates and update interval through Forge's named
     * builder methods; setUpdateInterval(1) asks for an update every tick, and
     * setShouldReceiveVelocityUpdates(true) also sends motion to clients.
     */
    public static final RegistryObject<EntityType<CaniacServant>> CANIAC_SERVANT = AC_ENTITY_TYPE.register("caniac_servant",
            ()-> EntityType.Builder.m_20704_(CaniacServant::new, MobCategory.MONSTER).m_20699_(0.9F, 2.3F)
                    .setTrackingRange(12).setShouldReceiveVelocityUpdates(true).setUpdateInterval(1).m_20712_("caniac_servant"));

    //Servants: Celestisynth
    public static final RegistryObject<EntityType<TraverserServant>> TRAVERSER_SERVANT = CS_ENTITY_TYPE.register("traverser_servant",
            ()-> EntityType.Builder.m_20704_(TraverserServant::new, MobCategory.MONSTER).m_20699_(1.0F, 2.0F).setTrackingRange(64)
                    .m_20712_("traverser_servant"));
    /**
     * Both Celestisynth servants use setTrackingRange(64), against 12 for CANIAC_SERVANT.
     */
    public static final RegistryObject<EntityType<VeilguardServant>> VEILGUARD_SERVANT = CS_ENTITY_TYPE.register("veilguard_servant",
            ()-> EntityType.Builder.m_20704_(VeilguardServant::new, MobCategory.MONSTER).m_20699_(1.8F, 4.0F).setTrackingRange(64)
                    .m_20712_("veilguard_servant"));

    //Servants: The Nether's Expanded
    public static final RegistryObject<EntityType<VesselServant>> VESSEL_SERVANT = JNE_ENTITY_TYPE.register("vessel_servant",
            ()-> EntityType.Builder.m_20704_(VesselServant::new, MobCategory.MONSTER).m_20699_(0.6F, 2.99F)
                    .m_20719_().m_20702_(8).m_20712_("vessel_servant"));

    //Projectiles
    public static final RegistryObject<EntityType<DKSlash>> RED_SLASH = register(
            "red_slash", EntityType.Builder.<DKSlash>m_20704_(DKSlash::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(4));
    /**
     * Goes through the helper, so it lands in ENTITY_TYPE and its build id comes from
     * GoetyTranscended.location rather than a bare name.
     */
    public static final RegistryObject<EntityType<VoidStar>> VOID_STAR = register(
            "void_star", EntityType.Builder.<VoidStar>m_20704_(VoidStar::new, MobCategory.MISC)
                    .m_20699_(0.6f, 0.6f).setShouldReceiveVelocityUpdates(true).m_20717_(1).m_20702_(8));

    /**
     * Placed in the Alex's Caves group, so it exists only when alexscaves is loaded. The explicit
     * type argument pins T, because NuclearExplosion::new serves both as the factory and as the
     * client factory, and these resolve to different constructors.
     */
    public static final RegistryObject<EntityType<NuclearExplosion>> NUCLEAR_EXPLOSION = AC_ENTITY_TYPE.register("nuclear_explosion_2",
            ()-> EntityType.Builder.<NuclearExplosion>m_20704_(NuclearExplosion::new, MobCategory.MISC).m_20699_(0.99F, 0.99F)
                    .setCustomClientFactory(NuclearExplosion::new).setUpdateInterval(1).setShouldReceiveVelocityUpdates(true).m_20717_(10).m_20702_(20).m_20712_("nuclear_explosion_2"));

    //Servants: Mutanter
    public static final RegistryObject<EntityType<MutantWitherSkeletonServant>> MUTANT_WITHER_SKELETON_SERVANT = MM_ENTITY_TYPE.register("mutant_wither_skeleton_servant",
            ()-> EntityType.Builder.m_20704_(MutantWitherSkeletonServant::new, MobCategory.MONSTER).m_20699_(1.25F, 3.9F)
                    .m_20719_().m_20712_("mutant_wither_skeleton_servant"));

    /**
     * Calling it first runs the class's static initialization, which queues every entry into its
     * group, so all entries exist before any group is attached. Each isLoaded result is read once
     * here; a group left unattached adds nothing to the game registry, and its RegistryObjects are
     * never filled.
     */
    public static void register(){
        // alexsmobs gates the enderiophage, crimson mosquito and soul vulture servants.
        if (ModList.get().isLoaded("alexsmobs")) {
            AM_ENTITY_TYPE.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        // alexscaves gates the Luxtructosaurus, Candy Conjurist and Caniac entries as well as the
        // nuclear explosion.
        if (ModList.get().isLoaded("alexscaves")) {
            AC_ENTITY_TYPE.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        // netherexp gates VESSEL_SERVANT.
        if (ModList.get().isLoaded("netherexp")) {
            JNE_ENTITY_TYPE.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("legendary_monsters")) {
            LM_ENTITY_TYPE.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        // mutantmore gates MUTANT_WITHER_SKELETON_SERVANT.
        if (ModList.get().isLoaded("mutantmore")) {
            MM_ENTITY_TYPE.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        // goety_cataclysm gates HARBINGER_SERVANT.
        if (ModList.get().isLoaded("goety_cataclysm")) {
            GC_ENTITY_TYPE.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        // celestisynth gates the traverser and veilguard servants.
        if (ModList.get().isLoaded("celestisynth")) {
            CS_ENTITY_TYPE.register(FMLJavaModLoadingContext.get().getModEventBus());
        }

    }
}
