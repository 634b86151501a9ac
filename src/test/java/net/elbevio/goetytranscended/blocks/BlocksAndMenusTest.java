/*
 * Plays blocks and menus on real levels: a pylon under a soul cage healing a servant, the profaned
 * anvil's block, repair, combining, renaming and cost rules, and the Divine Forge ring's menu. The
 * mod loads once for the class with its default mods. Helpers build bows, a Punch II book and an
 * anvil menu whose slots 0 and 1 are inputs and slot 2 the output. darkAnvil swaps in a one-key
 * config, and resetConfig sets the config back to null after every test.
 */
package net.elbevio.goetytranscended.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.blocks.entities.CursedCageBlockEntity;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.config.MainConfig;
import com.electronwill.nightconfig.core.CommentedConfig;

import java.nio.file.Path;
import java.util.Map;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.client.inventory.container.*;
import net.elbevio.goetytranscended.item.GTItems;
import net.elbevio.goetytranscended.item.curios.DivineForgeRingItem;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** The Sculk Pylon, the profaned anvil block, the Profaned Anvil rules and the Divine Forge ring and menu. */
class BlocksAndMenusTest {
    static final Enchantment POWER = Enchantments.f_44988_, PUNCH = Enchantments.f_44989_;

    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    @AfterEach
    void resetConfig() {
        MainConfig.SPEC.setConfig(null);
    }

    /**
     * Each call installs a new config that holds only this key, so a second call drops the first
     * flag.
     */
    static void darkAnvil(String key, Object value) {
        CommentedConfig config = CommentedConfig.inMemory();
        config.set("Dark Anvil." + key, value);
        MainConfig.SPEC.setConfig(config);
    }

    static ItemStack bow(int damage, Map<Enchantment, Integer> enchants) {
        ItemStack bow = new ItemStack(Items.f_42411_);
        bow.m_41721_(damage);
        EnchantmentHelper.m_44865_(enchants, bow);
        return bow;
    }

    static ItemStack punchBook() {
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantmentHelper.m_44865_(Map.of(PUNCH, 2), book);
        return book;
    }

    /**
     * The menu has id 1, uses the player's inventory and ContainerLevelAccess.f_39287_, and gets
     * the left input before the right.
     */
    static ProfanedAnvilMenu anvil(ServerPlayer player, ItemStack left, ItemStack right) {
        ProfanedAnvilMenu menu = new ProfanedAnvilMenu(1, player.m_150109_(), ContainerLevelAccess.f_39287_);
        menu.m_38853_(0).m_5852_(left);
        menu.m_38853_(1).m_5852_(right);
        return menu;
    }

    static ItemStack out(ProfanedAnvilMenu menu) {
        return menu.m_38853_(2).m_7993_();
    }

    static Map<Enchantment, Integer> merged(ServerPlayer player, int level) {
        // Two unused bows with POWER at the same level; called with 5 to see whether the merge
        // goes past 5.
        return EnchantmentHelper.m_44831_(out(anvil(player, bow(0, Map.of(POWER, level)), bow(0, Map.of(POWER, level)))));
    }

    @Test
    void sculkPylonUnderFilledCageHealsServantsForSouls() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        BlockPos pos = new BlockPos(5, 64, 5);
        level.m_7731_(pos.m_7494_(), com.Polarice3.Goety.common.blocks.ModBlocks.CURSED_CAGE_BLOCK.get().m_49966_(), 3);
        CursedCageBlockEntity cage = (CursedCageBlockEntity) level.m_7702_(pos.m_7494_());
        cage.setItem(new ItemStack(GTItems.PROFANED_METAL_INGOT.get()));
        cage.setSouls(7);
        Mob[] servants = new Mob[2];
        for (int i = 0; i < 2; i++) {
            servants[i] = ModEntityType.ZPIGLIN_BRUTE_SERVANT.get().m_20615_(level);
            servants[i].m_21557_(true);
            // Servant 0 stands at x 15.5, 10 blocks from the pylon's centre at 5.5, and servant 1
            // stands at x 6.5, 1 block away.
            servants[i].m_6034_(15.5D - i * 9, 64.0D, 5.5D);
            level.m_7967_(servants[i]);
        }
        float max = servants[0].m_21233_();
        // Only servant 0 is hurt, and by 5, so a heal of 3 shows as max - 2.
        servants[0].m_21153_(max - 5);
        player.m_21153_(10.0F);
        ItemStack stack = new ItemStack(ModBlocks.SCULK_PYLON_ITEM.get());
        stack.m_41663_(ModEnchantments.RADIUS.get(), 1);
        Block pylon = ModBlocks.SCULK_PYLON.get();
        level.m_7731_(pos, pylon.m_49966_(), 3);
        pylon.m_6402_(level, pos, level.m_8055_(pos), player, stack);
        assertTrue(level.m_8055_(pos).m_61143_(SculkPylonBlock.LIT));

        // Radius 8 + 3 (Radius I) reaches 10 blocks; every 3 s a heal of 3 costs 5 souls.
        TestWorld.tick(level, 58);
        // No heal comes in the first 58 ticks after placement; the 59th tick brings the first.
        assertEquals(max - 5, servants[0].m_21223_());
        TestWorld.tick(level, 1);
        assertEquals(max - 2, servants[0].m_21223_());
        assertEquals(max, servants[1].m_21223_());
        assertEquals(10.0F, player.m_21223_());
        // 7 - 5 = 2 souls: only one heal was paid for, with servant 1 full and the player, about 7
        // blocks away, left at 10.
        assertEquals(2, cage.getSouls());
        TestWorld.tick(level, 60);
        // Another 60 ticks bring no heal, because 2 souls are fewer than the 5 a heal costs.
        assertEquals(max - 2, servants[0].m_21223_());

        cage.setItem(ItemStack.f_41583_);
        level.tick();
        assertFalse(level.m_8055_(pos).m_61143_(SculkPylonBlock.LIT));
    }

    @Test
    void profanedAnvilBlockOpensMenuThatRepairsByMaterialForLevels() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        BlockPos pos = new BlockPos(2, 64, 0);
        Block block = ModBlocks.PROFANED_ANVIL.get();
        level.m_7731_(pos, block.m_49966_(), 3);
        block.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        ProfanedAnvilMenu menu = (ProfanedAnvilMenu) player.f_36096_;
        ItemStack weaver = new ItemStack(GTItems.ANTIREALITY_WEAVER.get());
        // The damage is half of m_41776_ plus 10, so two quarter repairs would leave 10 and three
        // ingots are needed to reach 0.
        weaver.m_41721_(weaver.m_41776_() / 2 + 10);
        menu.m_38853_(0).m_5852_(weaver);
        menu.m_38853_(1).m_5852_(new ItemStack(GTItems.PROFANED_METAL_INGOT.get(), 5));
        assertEquals(0, out(menu).m_41773_());
        assertEquals(3, menu.m_39028_());

        // Too few levels: the result stays; then three ingots (a quarter each) are used for 3 levels.
        player.f_36078_ = 2;
        // Quick-moving the output with 2 levels against a cost of 3 leaves the output in place.
        menu.m_150399_(2, 0, ClickType.QUICK_MOVE, player);
        assertFalse(out(menu).m_41619_());
        player.f_36078_ = 5;
        menu.m_150399_(2, 0, ClickType.QUICK_MOVE, player);
        // This leaves 5 - 3 = 2 levels and 5 - 3 = 2 ingots, and the repaired weaver lands in
        // inventory index 8.
        assertEquals(2, player.f_36078_);
        assertEquals(2, menu.m_38853_(1).m_7993_().m_41613_());
        assertEquals(0, player.m_150109_().m_8020_(8).m_41773_());

        level.tick();
        // The menu stays open after a tick while the anvil stands, and replacing the anvil with
        // FLOOR closes it on the next tick.
        assertSame(menu, player.f_36096_);
        level.m_7731_(pos, TestWorld.FLOOR.m_49966_(), 3);
        level.tick();
        assertSame(player.f_36095_, player.f_36096_);
    }

    @Test
    void combiningMergesDurabilityAndEnchantmentsWithinMaxLevels() {
        ServerPlayer player = TestWorld.player(new ServerLevel());
        // 384 - 300 = 84 durability is left on each bow, and 12% of 384 is 46.08, taken as 46, so
        // 84 + 84 + 46 = 214 is left, which is 170 damage; the cost is 2 + 4 + 4 = 10.
        ProfanedAnvilMenu menu = anvil(player, bow(300, Map.of(POWER, 3)), bow(300, Map.of(POWER, 3, PUNCH, 1)));
        // 84 + 84 + 12% of 384 left; cost 2 (repair) + Power 4 x 1 + Punch 1 x 4.
        assertEquals(170, out(menu).m_41773_());
        assertEquals(Map.of(POWER, 4, PUNCH, 1), EnchantmentHelper.m_44831_(out(menu)));
        assertEquals(10, menu.m_39028_());
        assertEquals(1, out(menu).m_41610_());

        // Power V merged with Power V stays at V, but with darkAnvilIgnoreMaxLevels it becomes VI.
        assertEquals(Map.of(POWER, 5), merged(player, 5));
        darkAnvil("darkAnvilIgnoreMaxLevels", true);
        assertEquals(Map.of(POWER, 6), merged(player, 5));

        // A book's enchantment costs half; unrelated or undamaged inputs give nothing.
        assertEquals(4, anvil(player, bow(0, Map.of()), punchBook()).m_39028_());
        // The book case costs 2 levels x 4 = 8, halved to 4. A damaged bow with the weaver, and an
        // undamaged weaver with its ingot, both give an empty output.
        assertTrue(out(anvil(player, bow(10, Map.of()), new ItemStack(GTItems.ANTIREALITY_WEAVER.get()))).m_41619_());
        assertTrue(out(anvil(player, new ItemStack(GTItems.ANTIREALITY_WEAVER.get()), new ItemStack(GTItems.PROFANED_METAL_INGOT.get()))).m_41619_());
    }

    @Test
    void renameCostsOneAndCostIsCappedOrRefused() {
        ServerPlayer player = TestWorld.player(new ServerLevel());
        ItemStack used = bow(0, Map.of());
        // m_41742_(40) is set on the input; the rename alone costs 1, and the output keeps 40 in
        // m_41610_.
        used.m_41742_(40);
        ProfanedAnvilMenu menu = anvil(player, used, ItemStack.f_41583_);
        menu.m_39020_("Longbow");
        assertEquals(1, menu.m_39028_());
        assertEquals("Longbow", out(menu).m_41786_().getString());
        assertEquals(40, out(menu).m_41610_());

        menu = anvil(player, used, punchBook());
        // Adding the Punch book to the same bow makes the cost 30 and still gives a result.
        assertEquals(30, menu.m_39028_());
        assertFalse(out(menu).m_41619_());
        darkAnvil("darkAnvilCap", true);
        // With darkAnvilCap the same pair gives nothing, unless the player's m_150110_().f_35937_
        // is set.
        assertTrue(out(anvil(player, used, punchBook())).m_41619_());
        player.m_150110_().f_35937_ = true;
        assertFalse(out(anvil(player, used, punchBook())).m_41619_());
    }

    @Test
    void takePointsChargesExperiencePointsNotLevels() {
        darkAnvil("darkAnvilTakePoints", true);
        ServerPlayer player = TestWorld.player(new ServerLevel());
        player.f_36078_ = 5;
        anvil(player, bow(0, Map.of()), punchBook()).m_150399_(2, 0, ClickType.QUICK_MOVE, player);
        // f_36078_ goes from 5 to 4 although the cost is 4, whereas the profaned anvil test lost 3
        // of 5 for a cost of 3.
        assertEquals(4, player.f_36078_);
    }

    /**
     * Opens the ring's menu from the main hand with m_20260_(true) set and quick-moves menu slots
     * 6, 7 and 33. It then checks what the ring stores, a saved copy of the ring, and that the
     * menu closes.
     */
    @Test
    void divineForgeRingKeepsArmourAndFreeSlotsInItsTag() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        ItemStack ring = new ItemStack(GTItems.RING_OF_THE_DIVINE_FORGE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, ring);
        player.m_20260_(true);
        ring.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        DivineForgeMenu menu = (DivineForgeMenu) player.f_36096_;
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_42473_));
        player.m_150109_().m_6836_(10, new ItemStack(GTItems.PROFANED_METAL_INGOT.get(), 3));
        for (int slot : new int[]{6, 7, 33}) {
            menu.m_150399_(slot, 0, ClickType.QUICK_MOVE, player);
        }
        // The chestplate skips the helmet slot; one ingot each in the two free slots; the ring stays out.
        assertSame(Items.f_42473_, DivineForgeRingItem.getStoredItem(ring, 1).m_41720_());
        assertEquals(1, DivineForgeRingItem.getStoredItem(ring, 5).m_41613_());
        // 3 - 2 = 1 ingot is left in index 10, and the held stack is still the same ring object.
        assertEquals(1, player.m_150109_().m_8020_(10).m_41613_());
        assertSame(ring, player.m_21120_(InteractionHand.MAIN_HAND));

        player.m_6915_();
        // The ring is written to a CompoundTag and read back as a new stack, and a menu built from
        // that copy still shows the chestplate in slot 1 and an ingot in slot 4.
        ItemStack saved = ItemStack.m_41712_(ring.m_41739_(new net.minecraft.nbt.CompoundTag()));
        menu = new DivineForgeMenu(2, player.m_150109_(), saved);
        assertSame(Items.f_42473_, menu.m_38853_(1).m_7993_().m_41720_());
        assertSame(GTItems.PROFANED_METAL_INGOT.get(), menu.m_38853_(4).m_7993_().m_41720_());

        ring.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        level.tick();
        assertSame(player.f_36095_, player.f_36096_, "the menu closes once the ring leaves the hand");
    }
}
