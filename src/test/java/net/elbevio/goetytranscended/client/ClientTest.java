package net.elbevio.goetytranscended.client;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.client.render.WearRenderer;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.nio.file.Files;
import java.util.List;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;
import net.elbevio.goetytranscended.client.inventory.container.GTModContainerType;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.*;
import net.elbevio.goetytranscended.client.render.ModModelLayer;
import net.elbevio.goetytranscended.client.render.entity.EmptyRenderer;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.DollSkin;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;
import net.elbevio.goetytranscended.item.GTItems;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/** Job J: renderer, layer, screen and halo bindings, and every renderer drawing its entity. */
class ClientTest {
    static final EntityRenderDispatcher DISPATCHER = Minecraft.m_91087_().m_91290_();

    @BeforeAll
    static void load() throws Exception {
        Launcher.set(Launcher.SIDE, "client");
        Launcher.set(Launcher.CONFIG_DIR, Files.createTempDirectory("gt").toString());
        Launcher.load();
    }

    static MultiBufferSource.BufferSource render(Entity entity) {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        DISPATCHER.m_114384_(entity, 0, 0, 0, 0, 0.5F, new PoseStack(), buffer, 0xF000F0);
        return buffer;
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
    void eachRendererDrawsItsEntity() {
        ServerLevel level = new ServerLevel();
        DISPATCHER.renderers().forEach((type, renderer) -> {
            int vertices = render(type.m_20615_(level)).buffers().values().stream().mapToInt(BufferBuilder::vertexCount).sum();
            // The mod's own renderers draw something, save the empty one.
            if (renderer.getClass().getName().startsWith("net.elbevio") && !(renderer instanceof EmptyRenderer)) {
                assertTrue(vertices > 0, type.toString());
            }
        });
    }

    @Test
    void dollIsDrawnBySkin() {
        HauntedDollServant doll = GTModEntityType.HAUNTED_DOLL.get().m_20615_(new ServerLevel());
        EntityRenderer<?> renderer = DISPATCHER.m_114382_(doll);
        for (DollSkin skin : DollSkin.values()) {
            doll.setSkin(skin);
            MultiBufferSource.BufferSource buffer = render(doll);
            assertTrue(buffer.vertexCount(RenderType.m_110458_(skin.getTexture())) > 0, skin.getId());
            assertTrue(((LivingEntityRenderer<?, ?>) renderer).m_7200_().getClass().getSimpleName().toLowerCase().endsWith(skin.getId()));
            assertNotNull(ClientTest.class.getResource("/assets/goetytranscended/" + skin.getTexture().m_135815_()), skin.getId());
            // Every skin's model stands on the ground: its lowest vertex is at y 0.
            float[] lowest = {Float.MAX_VALUE};
            VertexConsumer ground = new VertexConsumer() {
                public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
                    lowest[0] = Math.min(lowest[0], pose.transformPosition(x, y, z, new Vector3f()).y);
                    return this;
                }

                public void m_5752_() {
                }
            };
            DISPATCHER.m_114384_(doll, 0, 0, 0, 0, 0.5F, new PoseStack(), type -> ground, 0xF000F0);
            assertEquals(0, lowest[0], 0.01, skin.getId());
        }
    }
}
