/*
 * Sets up the mod when the mod loader constructs it: registry holders, event listeners and four
 * config files are wired to the mod event bus. Several registry holders are wired only when the
 * matching companion mod is loaded. The constructor does all wiring in one pass, and later loader
 * events call back into commonSetup for networking and into setupEntityAttributeCreation for
 * entity attributes. The attribute handler uses the same mod-id checks as the entity
 * registrations, so a type skipped at construction is also skipped there. getOrCreateDirectory
 * creates the config subfolder before the config files are registered inside it.
 */
package net.elbevio.goetytranscended;

import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.loading.LogMarkers;
import net.elbevio.goetytranscended.attributes.GTAttributes;
import net.elbevio.goetytranscended.blocks.ModBlocks;
import net.elbevio.goetytranscended.blocks.entities.ModBlockEntities;
import net.elbevio.goetytranscended.client.inventory.container.GTModContainerType;
import net.elbevio.goetytranscended.client.particles.ModParticleTypes;
import net.elbevio.goetytranscended.compat.l2.L2Compat;
import net.elbevio.goetytranscended.compat.loading.EnigmaticLegacyLoaded;
import net.elbevio.goetytranscended.config.GTAttributesConfig;
import net.elbevio.goetytranscended.config.GTItemConfig;
import net.elbevio.goetytranscended.config.GTMobsConfig;
import net.elbevio.goetytranscended.config.GTSpellConfig;
import net.elbevio.goetytranscended.effects.GTEffects;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.hostile.CandyConjurist;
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
import net.elbevio.goetytranscended.init.GTCreativeTab;
import net.elbevio.goetytranscended.init.ModSounds;
import net.elbevio.goetytranscended.item.GTItems;
import net.elbevio.goetytranscended.item.ServantEggs;
import net.elbevio.goetytranscended.network.ModNetwork;
import net.elbevio.goetytranscended.util.CommonEvents;

import org.slf4j.Logger;

/**
 * Forge finds this class through the annotation and calls its no-argument constructor once, while
 * loading the mod whose id equals MOD_ID.
 */
@Mod(GoetyTranscended.MOD_ID)
public class GoetyTranscended {
    /**
     * Namespace for every resource location built by location, and the name of the config
     * subfolder created in the constructor.
     */
    public static final String MOD_ID = "goetytranscended";

    /**
     * Builds an id in this mod's namespace; location("foo") gives goetytranscended:foo.
     */
    public static ResourceLocation location(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Gets the mod-specific bus from the loading context; registry holders and lifecycle listeners
     * attach to this bus rather than to the global Forge bus.
     */
    public GoetyTranscended() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlockEntities.BLOCK_ENTITY.register(modEventBus);

        GTModContainerType.CONTAINER_TYPE.register(modEventBus);

        GTModEntityType.ENTITY_TYPE.register(modEventBus);
        GTEffects.init();
        // ModList is already filled when mod constructors run, so these checks show which optional
        // mods are present; each gated holder is hooked to the bus only when its mod id is loaded.
        if (ModList.get().isLoaded("alexsmobs")) {
            GTModEntityType.AM_ENTITY_TYPE.register(modEventBus);
        }

        if (ModList.get().isLoaded("alexscaves")) {
            GTModEntityType.AC_ENTITY_TYPE.register(modEventBus);
        }

        if (ModList.get().isLoaded("netherexp")) {
            GTModEntityType.JNE_ENTITY_TYPE.register(modEventBus);
        }
        if (ModList.get().isLoaded("mutantmore")) {
            GTModEntityType.MM_ENTITY_TYPE.register(modEventBus);
        }
        if (ModList.get().isLoaded("goety_cataclysm")) {
            GTModEntityType.GC_ENTITY_TYPE.register(modEventBus);
        }
        if (ModList.get().isLoaded("celestisynth")) {
            GTModEntityType.CS_ENTITY_TYPE.register(modEventBus);
        }

        // Base items are always registered; each item group below has its own mod check, and these
        // checks do not all match the entity checks above.
        GTItems.ITEMS.register(modEventBus);
        if (ModList.get().isLoaded("alexsmobs")) {
            GTItems.AM_ITEMS.register(modEventBus);
        }
        if (ModList.get().isLoaded("alexscaves")) {
            GTItems.AC_ITEMS.register(modEventBus);
        }
        if (ModList.get().isLoaded("born_in_chaos_v1")) {
            GTItems.BIC_ITEMS.register(modEventBus);
        }
        // This check goes through a helper object instead of calling ModList with a mod id like
        // the other checks.
        if (EnigmaticLegacyLoaded.ENIGMATICLEGACY.isLoaded()) {
            GTItems.EL_ITEMS.register(modEventBus);
        }

        if (ModList.get().isLoaded("irons_spellbooks")) {
            GTItems.IRON_ITEMS.register(modEventBus);
        }

        if (ModList.get().isLoaded("celestisynth")) {
            GTItems.CS_ITEMS.register(modEventBus);
        }

        if (ModList.get().isLoaded("goety_cataclysm")) {
            GTItems.GC_ITEMS.register(modEventBus);
        }

        // The compat hook gets the mod bus so it can attach its own work there, and it runs only
        // when that mod id is loaded.
        if (ModList.get().isLoaded("l2hostility")) {
            L2Compat.init(modEventBus);
        }

        ModParticleTypes.PARTICLE_TYPES.register(modEventBus);

        GTAttributes.ATTRIBUTES.register(modEventBus);
        GTCreativeTab.CREATIVE_MODE_TABS.register(modEventBus);

        // Forge matches each method reference to its event type through the parameter type; setup
        // and attribute creation are mod-bus events, so they are added here and not on the global
        // bus.
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::setupEntityAttributeCreation);

        // Registering an instance subscribes its non-static @SubscribeEvent methods, such as
        // onServerStarting; registering a Class subscribes that class's static ones.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(CommonEvents.class);

        modEventBus.addListener(this::addCreative);

        // Resolves to a goetytranscended folder under the game's config directory; it must exist
        // before the file names below, which point into it, are used.
        Path configPath = FMLPaths.CONFIGDIR.get().resolve(MOD_ID);
        getOrCreateDirectory(configPath, MOD_ID);

        // Each config is registered under a name relative to the config directory and then loaded
        // at once from the absolute path of the same file; the two names must stay the same or the
        // values read now would come from a different file than the one Forge manages.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GTSpellConfig.SPEC, MOD_ID + "/" + "goety-transcended-spells.toml");
        GTSpellConfig.loadConfig(GTSpellConfig.SPEC, FMLPaths.CONFIGDIR.get().resolve(MOD_ID + "/" + "goety-transcended-spells.toml").toString());

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GTMobsConfig.SPEC, MOD_ID + "/" + "goety-transcended-mobs.toml");
        GTMobsConfig.loadConfig(GTMobsConfig.SPEC, FMLPaths.CONFIGDIR.get().resolve(MOD_ID+ "/" + "goety-transcended-mobs.toml").toString());

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GTAttributesConfig.SPEC, MOD_ID + "/" + "goety-transcended-attributes.toml");
        GTAttributesConfig.loadConfig(GTAttributesConfig.SPEC, FMLPaths.CONFIGDIR.get().resolve(MOD_ID + "/"+ "goety-transcended-attributes.toml").toString());

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GTItemConfig.SPEC, MOD_ID + "/" + "goety-transcended-items.toml");
        GTItemConfig.loadConfig(GTItemConfig.SPEC, FMLPaths.CONFIGDIR.get().resolve(MOD_ID + "/"+ "goety-transcended-items.toml").toString());

        // These run after all four configs above have been loaded.
        ServantEggs.init();
        ModBlocks.init();
        ModSounds.init();

    }

    // Creates the directory, along with any missing parent directories
    public static Path getOrCreateDirectory(Path dirPath, String dirLabel) {
        // Recurses up the path until it reaches an existing ancestor, then creates one level on
        // each return; for config/goetytranscended with config present, only goetytranscended is
        // created. Each level up adds "parent of " to the label used in the log messages.
        if (!Files.isDirectory(dirPath.getParent()))
            getOrCreateDirectory(dirPath.getParent(), "parent of " + dirLabel);
        // createDirectory creates only the last level, which works because the recursion above has
        // already made the parents.
        if (!Files.isDirectory(dirPath)) {
            LOGGER.debug(LogMarkers.CORE, "Making {} directory : {}", dirLabel, dirPath);
            try {
                Files.createDirectory(dirPath);
            } catch (IOException e) {
                // The path is known not to be a directory here, so this exception means a plain
                // file holds the name; both branches rethrow as unchecked, which stops mod
                // construction.
                if (e instanceof FileAlreadyExistsException)
                    LOGGER.error(LogMarkers.CORE, "Failed to create {} directory - there is a file in the way", dirLabel);
                else
                    LOGGER.error(LogMarkers.CORE, "Problem with creating {} directory (Permissions?)", dirLabel, e);
                throw new RuntimeException("Problem creating directory", e);
            }
            LOGGER.debug(LogMarkers.CORE, "Created {} directory : {}", dirLabel, dirPath);
        } else { LOGGER.debug(LogMarkers.CORE, "Found existing {} directory : {}", dirLabel, dirPath); }
        // Returns the argument unchanged, whether it was created or already present.
        return dirPath;
    }

    /**
     * Networking starts during common setup, which the mod bus fires after construction.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        ModNetwork.init();

    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {

    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            if (ModList.get().isLoaded("alexscaves")) {
            }

        }
    }

    /**
     * Each put pairs a registered entity type with the attribute set built by its entity class.
     * The mod checks repeat the constructor's entity checks so that only types whose registry
     * holder was hooked to the bus are given attributes.
     */
    private void setupEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Added with no mod check, whichever other mods are present.
        event.put(GTModEntityType.HAUNTED_DOLL.get(), HauntedDollServant.setCustomAttributes().m_22265_());
        if (ModList.get().isLoaded("alexsmobs")) {
            event.put(GTModEntityType.ENDERIOPHAGE_SERVANT.get(), EnderiophageServant.setCustomAttributes().m_22265_());
            event.put(GTModEntityType.CRIMSON_MOSQUITO_SERVANT.get(), CrimsonMosquitoServant.setCustomAttributes().m_22265_());
            event.put(GTModEntityType.SOUL_VULTURE_SERVANT.get(), SoulVultureServant.setCustomAttributes().m_22265_());

        }
        // The hostile and servant forms of the same creature both depend on this one mod id.
        if (ModList.get().isLoaded("alexscaves")) {
            event.put(GTModEntityType.CANDY_CONJURIST.get(), CandyConjurist.setCustomAttributes().m_22265_());
            event.put(GTModEntityType.CANDY_CONJURIST_SERVANT.get(), CandyConjuristServant.setCustomAttributes().m_22265_());
            event.put(GTModEntityType.LUXTRUCTOSAURUS_SERVANT.get(), LuxtructosaurusServant.createAttributes().m_22265_());
            event.put(GTModEntityType.CANIAC_SERVANT.get(), CaniacServant.setCustomAttributes().m_22265_());

        }
        if (ModList.get().isLoaded("netherexp")) {
            event.put(GTModEntityType.VESSEL_SERVANT.get(), VesselServant.setCustomAttributes().m_22265_());

        }
        if (ModList.get().isLoaded("goety_cataclysm")) {
            // Here the builder method is named harbinger rather than setCustomAttributes or
            // createAttributes, as in the other servant classes.
            event.put(GTModEntityType.HARBINGER_SERVANT.get(), HarbingerServant.harbinger().m_22265_());

        }
        if (ModList.get().isLoaded("celestisynth")) {
            event.put(GTModEntityType.TRAVERSER_SERVANT.get(), TraverserServant.createAttributes().m_22265_());
            event.put(GTModEntityType.VEILGUARD_SERVANT.get(), VeilguardServant.createAttributes().m_22265_());

        }
        if (ModList.get().isLoaded("mutantmore")) {
            event.put(GTModEntityType.MUTANT_WITHER_SKELETON_SERVANT.get(), MutantWitherSkeletonServant.setCustomAttributes().m_22265_());

        }

    }

}
