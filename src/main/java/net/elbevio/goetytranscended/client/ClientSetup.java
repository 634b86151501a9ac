/*
 * Registers client-side entity renderers and model layer definitions, listening on the mod event
 * bus and only on the physical client. The mod's own slash, void star and haunted doll entities
 * always get a renderer. Servant and other entities tied to another mod get one only when ModList
 * reports that mod as loaded. The layer handler supplies model body layers, and the candy
 * conjurist layer is guarded by the same alexscaves check as its renderers, so the two stay in
 * step.
 */
package net.elbevio.goetytranscended.client;

import com.alexander.mutantmore.renderers.entities.MutantWitherSkeletonRenderer;
import com.github.alexthe666.alexsmobs.client.render.RenderCrimsonMosquito;
import com.github.alexthe666.alexsmobs.client.render.RenderEnderiophage;
import com.github.alexthe666.alexsmobs.client.render.RenderSoulVulture;

import net.jadenxgamer.netherexp.registry.entity.client.VesselRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.elbevio.goetytranscended.client.model.entity.CandyConjuristModel;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollDillaw;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollMonochrome;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.HauntedDollYero;
import net.elbevio.goetytranscended.client.render.ModModelLayer;
import net.elbevio.goetytranscended.client.render.entity.CandyConjuristRenderer;
import net.elbevio.goetytranscended.client.render.entity.CaniacServantRenderer;
import net.elbevio.goetytranscended.client.render.entity.DKSlashRenderer;
import net.elbevio.goetytranscended.client.render.entity.EmptyRenderer;
import net.elbevio.goetytranscended.client.render.entity.HarbingerServantRenderer;
import net.elbevio.goetytranscended.client.render.entity.HauntedDollRenderer;
import net.elbevio.goetytranscended.client.render.entity.LuxtructosaurusServantRenderer;
import net.elbevio.goetytranscended.client.render.entity.TraverserServantRenderer;
import net.elbevio.goetytranscended.client.render.entity.VeilguardServantRenderer;
import net.elbevio.goetytranscended.client.render.entity.VoidStarRenderer;
import net.elbevio.goetytranscended.entities.GTModEntityType;

/**
 * The annotation makes Forge attach the static handlers below to the mod bus, and Dist.CLIENT
 * keeps a dedicated server from loading this class and its renderer imports.
 */
@Mod.EventBusSubscriber(modid = "goetytranscended", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    /**
     * Each call binds an entity type to a renderer constructor, and each registry object is
     * resolved with get() when the event fires.
     */
    @SubscribeEvent()
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // ENTITY RENDERS //
        event.registerEntityRenderer(
                GTModEntityType.RED_SLASH.get(),
                DKSlashRenderer::new
        );

        event.registerEntityRenderer(
                GTModEntityType.VOID_STAR.get(),
                VoidStarRenderer::new
        );

        event.registerEntityRenderer(
                GTModEntityType.HAUNTED_DOLL.get(),
                HauntedDollRenderer::new
        );

        //MODS RENDERS//

        if (ModList.get().isLoaded("alexsmobs")) {
            // Alex's Mobs renderers are reused directly for these three servant types, so these
            // calls depend on classes that exist only when that mod is installed.
            event.registerEntityRenderer(
                    GTModEntityType.ENDERIOPHAGE_SERVANT.get(),
                    RenderEnderiophage::new
            );

            event.registerEntityRenderer(
                    GTModEntityType.CRIMSON_MOSQUITO_SERVANT.get(),
                    RenderCrimsonMosquito::new
            );

            event.registerEntityRenderer(
                    GTModEntityType.SOUL_VULTURE_SERVANT.get(),
                    RenderSoulVulture::new
            );
        }
        if (ModList.get().isLoaded("alexscaves")) {
            // The candy conjurist and its servant form are both drawn by the same renderer
            // constructor.
            event.registerEntityRenderer(
                    GTModEntityType.CANDY_CONJURIST.get(),
                    CandyConjuristRenderer::new
            );

            event.registerEntityRenderer(
                    GTModEntityType.CANDY_CONJURIST_SERVANT.get(),
                    CandyConjuristRenderer::new
            );

            event.registerEntityRenderer(
                    GTModEntityType.CANIAC_SERVANT.get(),
                    CaniacServantRenderer::new
            );

            event.registerEntityRenderer(
                    GTModEntityType.LUXTRUCTOSAURUS_SERVANT.get(),
                    LuxtructosaurusServantRenderer::new
            );

            // Every entity type spawned on the client needs a renderer entry, and the nuclear
            // explosion uses EmptyRenderer for it.
            event.registerEntityRenderer(
                    GTModEntityType.NUCLEAR_EXPLOSION.get(),
                    EmptyRenderer::new
            );
        }

        if (ModList.get().isLoaded("netherexp")) {
            // The netherexp mod's VesselRenderer is reused as-is for the servant type.
            event.registerEntityRenderer(
                    GTModEntityType.VESSEL_SERVANT.get(),
                    VesselRenderer::new
            );
        }
        if (ModList.get().isLoaded("legendary_monsters")) {
        }
        if (ModList.get().isLoaded("mutantmore")) {
            // The mutantmore renderer for the mutant wither skeleton is reused for its servant.
            event.registerEntityRenderer(
                    GTModEntityType.MUTANT_WITHER_SKELETON_SERVANT.get(),
                    MutantWitherSkeletonRenderer::new
            );
        }

        if (ModList.get().isLoaded("goety_cataclysm")) {
            // Unlike the reused renderers above, HarbingerServantRenderer comes from this mod, but
            // it is still registered only when goety_cataclysm is loaded.
            event.registerEntityRenderer(
                    GTModEntityType.HARBINGER_SERVANT.get(),
                    HarbingerServantRenderer::new
            );
        }

        if (ModList.get().isLoaded("celestisynth")) {
            // celestisynth brings two servant types, each drawn by its own renderer class from
            // this mod.
            event.registerEntityRenderer(
                    GTModEntityType.TRAVERSER_SERVANT.get(),
                    TraverserServantRenderer::new
            );

            event.registerEntityRenderer(
                    GTModEntityType.VEILGUARD_SERVANT.get(),
                    VeilguardServantRenderer::new
            );
        }
    }

    /**
     * Layer definitions registered here must exist before models that use them can be baked, so
     * each LAYER_LOCATION is paired with its createBodyLayer factory.
     */
    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The three haunted doll variants each get their own layer and are registered
        // unconditionally, like the HAUNTED_DOLL renderer.
        event.registerLayerDefinition(HauntedDollYero.LAYER_LOCATION, HauntedDollYero::createBodyLayer);

        event.registerLayerDefinition(HauntedDollDillaw.LAYER_LOCATION, HauntedDollDillaw::createBodyLayer);

        event.registerLayerDefinition(HauntedDollMonochrome.LAYER_LOCATION, HauntedDollMonochrome::createBodyLayer);

        if (ModList.get().isLoaded("alexscaves")) {
            // This layer is guarded by alexscaves, just as the candy conjurist renderers are, so
            // it exists exactly when those renderers are registered.
            event.registerLayerDefinition(ModModelLayer.CANDY_CONJURIST, CandyConjuristModel::createBodyLayer);
        }
    }
}
