/*
 * Sets up the client on the mod bus, and is registered only on Dist.CLIENT. During client setup it
 * binds two container menu types to their screen constructors and calls CuriosRenderer.register.
 * During the layer-definition event it registers the corrupted halo model layer.
 */
package net.elbevio.goetytranscended.init;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.elbevio.goetytranscended.client.inventory.container.DivineForgeMenu;
import net.elbevio.goetytranscended.client.inventory.container.GTModContainerType;
import net.elbevio.goetytranscended.client.inventory.container.ProfanedAnvilMenu;
import net.elbevio.goetytranscended.client.render.CuriosRenderer;
import net.elbevio.goetytranscended.client.render.ModModelLayer;
import net.elbevio.goetytranscended.client.render.model.CorruptedHaloModel;
import net.elbevio.goetytranscended.client.screen.inventory.DivineForgeScreen;
import net.elbevio.goetytranscended.client.screen.inventory.ProfanedAnvilScreen;

@Mod.EventBusSubscriber(modid = "goetytranscended", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientInitEvents {
    @SubscribeEvent
    public static void clientInit(FMLClientSetupEvent event) {
        // The explicit ScreenConstructor casts fix the generic types, so each lambda builds the
        // screen that matches its menu type. The menu-type RegistryObjects must already hold
        // values when get() runs here.
        MenuScreens.m_96206_(GTModContainerType.PROFANED_ANVIL.get(),
                (MenuScreens.ScreenConstructor<ProfanedAnvilMenu, ProfanedAnvilScreen>)
                        (menu, inv, title) -> new ProfanedAnvilScreen(menu, inv, title));
        MenuScreens.m_96206_(GTModContainerType.DIVINE_FORGE.get(),
                (MenuScreens.ScreenConstructor<DivineForgeMenu, DivineForgeScreen>)
                        (menu, inv, title) -> new DivineForgeScreen(menu, inv, title));
        CuriosRenderer.register();
    }

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // createBodyLayer is passed as a method reference, so the layer definition is built when
        // the game asks for it, not at this call.
        event.registerLayerDefinition(ModModelLayer.CORRUPTED_HALO, CorruptedHaloModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenders(EntityRenderersEvent.RegisterRenderers event) {
        Minecraft.m_91087_().m_91291_();
    }
}
