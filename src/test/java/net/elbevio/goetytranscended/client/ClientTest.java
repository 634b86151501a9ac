/*
 * Checks the mod's client side after the launcher has loaded it: every entity type in the mod's
 * namespace has a renderer, the listed model layers and the halo's curio renderer are registered,
 * and two blocks of game code open their screens. The second test draws one entity of every
 * rendered type, then walks the haunted doll through each skin and checks its texture, its model
 * class, the texture file on the classpath and where the model's lowest vertex lands. Both tests
 * use the shared DISPATCHER and the helper render, so the class-level load must run before either
 * of them.
 */
package net.elbevio.goetytranscended.client;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.client.render.WearRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.nio.file.Files;
import java.util.List;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.elbevio.goetytranscended.blocks.ModBlocks;
import net.elbevio.goetytranscended.client.model.entity.HauntedDoll.*;
import net.elbevio.goetytranscended.client.render.ModModelLayer;
import net.elbevio.goetytranscended.client.screen.inventory.DivineForgeScreen;
import net.elbevio.goetytranscended.client.screen.inventory.ProfanedAnvilScreen;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.DollSkin;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;
import net.elbevio.goetytranscended.item.GTItems;
import net.elbevio.goetytranscended.item.curios.DivineForgeRingItem;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/** Renderer, layer, screen and halo bindings, and every renderer drawing its entity, the doll by its skin. */
class ClientTest {
    /**
     * One dispatcher is shared by both tests; it is read once, when the class is first
     * initialised.
     */
    static final EntityRenderDispatcher DISPATCHER = Minecraft.m_91087_().m_91290_();

    /**
     * The side and the temporary config folder are set before Launcher.load, so loading reads them
     * as a client with a fresh, empty config directory.
     */
    @BeforeAll
    static void load() throws Exception {
        Launcher.set(Launcher.SIDE, "client");
        Launcher.set(Launcher.CONFIG_DIR, Files.createTempDirectory("gt").toString());
        Launcher.load();
    }

    /** Draws the entity through its renderer into a buffer that drops what it is given. */
    static void render(Entity entity) {
        // The trailing arguments are the same in every call here, so only the entity changes
        // between draws; the buffer ignores the render type it is asked for.
        DISPATCHER.m_114384_(entity, 0, 0, 0, 0, 0.5F, new PoseStack(), type -> () -> { }, 0xF000F0);
    }

    @Test
    void everythingIsBound() {
        // Every key in the entity-type registry is checked, but only ids whose namespace is
        // "goetytranscended" need a renderer, so types added by other mods are skipped.
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            if (id.m_135827_().equals("goetytranscended")) {
                assertNotNull(DISPATCHER.renderers().get(ForgeRegistries.ENTITY_TYPES.getValue(id)), id.toString());
            }
        }
        // The three doll layers and the two named layers must all be present; each failure message
        // names the missing layer.
        for (ModelLayerLocation layer : List.of(HauntedDollYero.LAYER_LOCATION, HauntedDollDillaw.LAYER_LOCATION,
                HauntedDollMonochrome.LAYER_LOCATION, ModModelLayer.CANDY_CONJURIST, ModModelLayer.CORRUPTED_HALO)) {
            assertTrue(Minecraft.m_91087_().m_167973_().layers().containsKey(layer), layer.toString());
        }
        // orElseThrow makes a halo with no curio renderer fail here, before the type check runs.
        assertInstanceOf(WearRenderer.class, CuriosRendererRegistry.getRenderer(GTItems.CORRUPTED_HALO.get()).orElseThrow());

        // The anvil block and the sneak-used ring open their bound screens.
        ServerLevel level = new ServerLevel();
        LocalPlayer player = new LocalPlayer(level, "Client");
        level.m_7967_(player);
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91074_ = player;
        BlockPos pos = new BlockPos(2, 64, 0);
        Block anvil = ModBlocks.PROFANED_ANVIL.get();
        level.m_7731_(pos, anvil.m_49966_(), 3);
        // The hit result passed is null, so the screen is opened by the block's use path alone,
        // with the player bound as the client player two lines earlier.
        anvil.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        assertInstanceOf(ProfanedAnvilScreen.class, minecraft.f_91080_);

        ItemStack ring = new ItemStack(GTItems.RING_OF_THE_DIVINE_FORGE.get());
        // The ring must hold a chestplate before it is used, because the tooltip checked below is
        // that stored stack.
        DivineForgeRingItem.setStoredItem(ring, DivineForgeRingItem.SLOT_CHESTPLATE, new ItemStack(Items.f_42473_));
        player.m_21008_(InteractionHand.MAIN_HAND, ring);
        // m_20260_(true) is set before the use call, because the ring only opens its screen when
        // used this way.
        player.m_20260_(true);
        ring.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        // The pointer over the chestplate slot (26, 21) of the 175x165 panel centred in 427x240 shows the stored chestplate.
        GuiGraphics graphics = new GuiGraphics();
        // The offsets come from centring the panel with integer maths: (427 - 175) / 2 = 126 and
        // (240 - 165) / 2 = 37. Adding 30 and 25 puts the pointer at x 30 and y 25 inside the
        // panel, which lies within a 16-pixel slot starting at (26, 21).
        assertInstanceOf(DivineForgeScreen.class, minecraft.f_91080_).m_88315_(graphics, 126 + 30, 37 + 25, 0.0F);
        // The recording GuiGraphics keeps every call in graphics.calls; the test passes if any
        // recorded tooltip carries a stack of the chestplate item.
        assertTrue(graphics.calls.stream().anyMatch(call -> call instanceof GuiGraphics.Tooltip tip && tip.stack().m_150930_(Items.f_42473_)));
    }

    @Test
    void eachRendererDrawsItsEntityAndTheDollBySkin() {
        ServerLevel level = new ServerLevel();
        // Spawning and drawing one entity of every type that has a renderer only has to finish
        // without throwing; nothing is asserted about the output.
        DISPATCHER.renderers().keySet().forEach(type -> render(type.m_20615_(level)));
        HauntedDollServant doll = GTModEntityType.HAUNTED_DOLL.get().m_20615_(level);
        // The cast is unchecked; it relies on the doll's renderer being a LivingEntityRenderer,
        // otherwise it fails here with a ClassCastException.
        LivingEntityRenderer<HauntedDollServant, ?> renderer = (LivingEntityRenderer<HauntedDollServant, ?>) DISPATCHER.m_114382_(doll);
        for (DollSkin skin : DollSkin.values()) {
            doll.setSkin(skin);
            render(doll);
            // assertSame requires the renderer to hand back the skin's own texture object, not an
            // equal copy of it.
            assertSame(skin.getTexture(), renderer.m_5478_(doll));
            // The model class's lowercased simple name must end with the skin id, so a class named
            // HauntedDollYero would match an id of yero.
            assertTrue(renderer.m_7200_().getClass().getSimpleName().toLowerCase().endsWith(skin.getId()));
            // The texture's path is looked up under the mod's assets on the test classpath, so a
            // skin whose texture file is missing fails with its id as the message.
            assertNotNull(ClientTest.class.getResource("/assets/goetytranscended/" + skin.getTexture().m_135815_()), skin.getId());
            // Every skin's model stands on the ground: its lowest vertex is at y 0.
            float[] lowest = {Float.MAX_VALUE};
            // Every vertex is passed through the pose matrix before it is compared, so the
            // recorded minimum is the height after all the renderer's translations and scaling.
            VertexConsumer ground = new VertexConsumer() {
                public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
                    lowest[0] = Math.min(lowest[0], pose.transformPosition(x, y, z, new Vector3f()).y);
                    return this;
                }

                public void m_5752_() {
                }
            };
            // The draw is the same as in render except that every render type gets the recording
            // consumer, so all of the doll's geometry is counted.
            DISPATCHER.m_114384_(doll, 0, 0, 0, 0, 0.5F, new PoseStack(), type -> ground, 0xF000F0);
            // The tolerance is 0.01, so a model sunk or floating by more than a hundredth of a
            // block fails.
            assertEquals(0, lowest[0], 0.01, skin.getId());
        }
    }
}
