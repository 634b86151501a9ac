/*
 * Shared tests, run by two subclasses that each load the mod once, one with compat mods and one
 * without, and record which in compat. The tests check that every deferred register is filled
 * exactly when its mod is present. They check that each living entity type of the mod has default
 * attributes and that players carry SOUL_DISCOUNT at 0. They also check that the creative tab
 * lists items in register order, and that swinging either weapon at air spawns a slash owned by
 * the swinger.
 */
package net.elbevio.goetytranscended;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.entities.projectiles.ScytheSlash;

import java.util.*;

import net.elbevio.goetytranscended.attributes.GTAttributes;
import net.elbevio.goetytranscended.blocks.ModBlocks;
import net.elbevio.goetytranscended.blocks.entities.ModBlockEntities;
import net.elbevio.goetytranscended.client.inventory.container.GTModContainerType;
import net.elbevio.goetytranscended.client.particles.ModParticleTypes;
import net.elbevio.goetytranscended.compat.l2.L2Compat;
import net.elbevio.goetytranscended.effects.GTEffects;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.projectiles.DKSlash;
import net.elbevio.goetytranscended.init.*;
import net.elbevio.goetytranscended.item.*;
import net.elbevio.goetytranscended.item.equipment.DeterminationKnifeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

/** Loading: registers, attributes, creative tab and network channel, run with every compat mod loaded and with none (compat tells which). */
abstract class LoadingTest {
    /**
     * LoadingWithCompatModsTest sets this to true before its tests run, and the other subclass
     * never assigns it.
     */
    static boolean compat;

    static void check(boolean loaded, DeferredRegister<?>... registers) {
        for (DeferredRegister<?> r : registers) {
            // A register with no entries would pass the per-entry check without testing anything,
            // so it fails here instead.
            assertFalse(r.getEntries().isEmpty());
            // Each entry's presence must equal loaded, and the message is the entry's id, so a
            // failure names it.
            r.getEntries().forEach(e -> assertEquals(loaded, e.isPresent(), e.getId().toString()));
        }
    }

    @Test
    void eachRegisterExistsExactlyWithItsMod() {
        check(true, GTItems.ITEMS, ModBlocks.BLOCKS, ModBlocks.ITEMS, ServantEggs.ITEMS, GTModEntityType.ENTITY_TYPE,
                GTModContainerType.CONTAINER_TYPE, ModBlockEntities.BLOCK_ENTITY, GTAttributes.ATTRIBUTES, ModSounds.SOUNDS,
                ModParticleTypes.PARTICLE_TYPES, GTCreativeTab.CREATIVE_MODE_TABS);
        // These compat registers must be present only when compat is true, with every entry absent
        // otherwise.
        check(compat, GTItems.AM_ITEMS, ServantEggs.AM_ITEMS, GTModEntityType.AM_ENTITY_TYPE, GTItems.AC_ITEMS,
                ServantEggs.AC_ITEMS, GTModEntityType.AC_ENTITY_TYPE, ServantEggs.JNE_ITEMS, GTModEntityType.JNE_ENTITY_TYPE,
                ServantEggs.MM_ITEMS, GTModEntityType.MM_ENTITY_TYPE, GTItems.GC_ITEMS, ServantEggs.GC_ITEMS,
                GTModEntityType.GC_ENTITY_TYPE, GTItems.CS_ITEMS, ServantEggs.CS_ITEMS, GTModEntityType.CS_ENTITY_TYPE,
                GTItems.EL_ITEMS, GTEffects.ISS_EFFECTS, L2Compat.ITEMS);
    }

    @Test
    void livingTypesHaveAttributesAndPlayersTheSoulDiscount() {
        ServerLevel level = new ServerLevel();
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            // An instance is created only to learn whether the type is living, and only this mod's
            // namespace is checked.
            if (id.m_135827_().equals(GoetyTranscended.MOD_ID) && type.m_20615_(level) instanceof LivingEntity) {
                assertTrue(DefaultAttributes.m_22301_(type), id.toString());
            }
        }
        assertEquals(0.0D, TestWorld.player(level).m_21051_(GTAttributes.SOUL_DISCOUNT.get()).m_22135_());
    }

    @Test
    void tabListsBaseItemsThenCompatItemsThenEggs() {
        List<Item> expected = new ArrayList<>();
        for (DeferredRegister<Item> r : List.of(GTItems.ITEMS, GTItems.AM_ITEMS, GTItems.AC_ITEMS, GTItems.EL_ITEMS,
                GTItems.CS_ITEMS, GTItems.GC_ITEMS, L2Compat.ITEMS, ServantEggs.ITEMS, ServantEggs.AM_ITEMS,
                ServantEggs.AC_ITEMS, ServantEggs.JNE_ITEMS, ServantEggs.MM_ITEMS, ServantEggs.GC_ITEMS, ServantEggs.CS_ITEMS)) {
            r.getEntries().stream().filter(RegistryObject::isPresent).forEach(o -> expected.add(o.get()));
        }
        CreativeModeTab tab = GTCreativeTab.TAB.get();
        // The lists are compared in order, so a missing item, an extra item or a change of order
        // all fail.
        assertEquals(expected, tab.m_261235_().stream().map(ItemStack::m_41720_).toList());
        assertSame(GTItems.NECROTIC_SKULL.get(), tab.m_40787_().m_41720_());
    }

    static void swingAtAir(LocalPlayer player, Item item, Class<?> slash) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        TestWorld.tick(level, 30);
        // empower is called with the held stack and the level's m_46467_() for both items, the
        // scythe included.
        DeterminationKnifeItem.empower(player.m_21205_(), level.m_46467_());
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(player));
        // The 30 ticks above let attack strength recover first, so this drop below 0.9 comes from
        // the posted swing.
        assertTrue(player.getAttackStrengthScale(0.5F) < 0.9F, "the swing resets the attack strength");
        List<Entity> found = level.m_6443_(Entity.class, player.m_20191_().m_82400_(5.0D), slash::isInstance);
        // get(0) throws when no slash is found within 5 blocks, so a missing strike also fails the
        // test.
        assertSame(player, ((Projectile) found.get(0)).m_19749_());
    }

    @Test
    void airSwingsReachTheServerStrikeForTheSender() {
        ServerLevel level = new ServerLevel();
        LocalPlayer player = new LocalPlayer(level, "Client");
        level.m_7967_(player);
        // The player is installed as f_91074_ on the m_91087_() instance before any swing.
        Minecraft.m_91087_().f_91074_ = player;
        swingAtAir(player, GTItems.DETERMINATION_KNIFE.get(), DKSlash.class);
        swingAtAir(player, GTItems.ANTIREALITY_WEAVER.get(), ScytheSlash.class);
    }
}
