package net.elbevio.goetytranscended.client;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.client.render.WearRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.Files;
import java.util.List;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;
import net.elbevio.goetytranscended.client.inventory.container.GTModContainerType;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.*;
import net.elbevio.goetytranscended.client.render.ModModelLayer;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.DollSkin;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;
import net.elbevio.goetytranscended.item.GTItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/** Job J: renderer, layer, screen and halo bindings, and every renderer drawing its entity, the doll by its skin. */
class ClientTest {
    static final EntityRenderDispatcher DISPATCHER = Minecraft.m_91087_().m_91290_();

    @BeforeAll
    static void load() throws Exception {
        Launcher.set(Launcher.SIDE, "client");
        Launcher.set(Launcher.CONFIG_DIR, Files.createTempDirectory("gt").toString());
        Launcher.load();
    }

    /** Draws the entity through its renderer into a buffer that drops what it is given. */
    static void render(Entity entity) {
        DISPATCHER.m_114384_(entity, 0, 0, 0, 0, 0.5F, new PoseStack(), type -> () -> { }, 0xF000F0);
    }

    @Test
    void everythingIsBound() {
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            if (id.m_135827_().equals("goetytranscended")) {
                assertNotNull(DISPATCHER.renderers().get(ForgeRegistries.ENTITY_TYPES.getValue(id)), id.toString());
            }
        }
        for (ModelLayerLocation layer : List.of(HauntedDollYero.LAYER_LOCATION, HauntedDollDillaw.LAYER_LOCATION,
                HauntedDollMonochrome.LAYER_LOCATION, ModModelLayer.CANDY_CONJURIST, ModModelLayer.CORRUPTED_HALO)) {
            assertTrue(Minecraft.m_91087_().m_167973_().layers().containsKey(layer), layer.toString());
        }
        assertNotNull(MenuScreens.getConstructor(GTModContainerType.PROFANED_ANVIL.get()));
        assertNotNull(MenuScreens.getConstructor(GTModContainerType.DIVINE_FORGE.get()));
        assertInstanceOf(WearRenderer.class, CuriosRendererRegistry.getRenderer(GTItems.CORRUPTED_HALO.get()).orElseThrow());
    }

    @Test
    void eachRendererDrawsItsEntityAndTheDollBySkin() {
        ServerLevel level = new ServerLevel();
        DISPATCHER.renderers().keySet().forEach(type -> render(type.m_20615_(level)));
        HauntedDollServant doll = GTModEntityType.HAUNTED_DOLL.get().m_20615_(level);
        LivingEntityRenderer<HauntedDollServant, ?> renderer = (LivingEntityRenderer<HauntedDollServant, ?>) DISPATCHER.m_114382_(doll);
        for (DollSkin skin : DollSkin.values()) {
            doll.setSkin(skin);
            render(doll);
            assertSame(skin.getTexture(), renderer.m_5478_(doll));
            assertTrue(renderer.m_7200_().getClass().getSimpleName().toLowerCase().endsWith(skin.getId()));
        }
    }
}
