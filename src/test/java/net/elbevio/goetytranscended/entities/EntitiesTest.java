/*
 * Runs the haunted doll, the Candy Conjurist boss and the conjurist servant in a test world loaded
 * once per class. Entities are hatched from spawn eggs or spawned by type, then driven with the
 * helper give, which puts a stack in the player's main hand and calls the mob's interaction with
 * it. Tests advance time with level.tick or TestWorld.tick and read back attributes, health, owned
 * entities nearby and saved tags. ProjectilesTest.add supplies targets with 1000 health, so damage
 * shows as 1000 minus the hits taken.
 */
package net.elbevio.goetytranscended.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.SunkenSkeletonServant;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.items.magic.FocusBag;
import com.Polarice3.Goety.init.ModAttributes;
import com.github.alexmodguy.alexscaves.server.entity.item.SpinningPeppermintEntity;
import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.entities.hostile.CandyConjurist;
import net.elbevio.goetytranscended.entities.projectiles.ProjectilesTest;
import net.elbevio.goetytranscended.entities.servants.*;
import net.elbevio.goetytranscended.item.*;
import net.elbevio.goetytranscended.item.revive.CandySoulJar;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/** The haunted doll, the Candy Conjurist boss and the conjurist servant. */
class EntitiesTest {
    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    /** Another mod's item: the doll knows it by its path. */
    static Item item(String path) {
        // Each call builds and registers a new plain item under the goety namespace, so the doll's
        // behaviour depends only on the id and not on any behaviour of the other mod.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("goety", path), item);
        return item;
    }

    /** A curio robe that gives armor and toughness under the one UUID it is handed. */
    static class CurioRobe extends Item implements ICurioItem {
        /**
         * Both modifiers use the same UUID, which the doll test relies on to check that neither
         * bonus replaces the other.
         */
        CurioRobe() {
            super(new Item.Properties());
        }

        @Override
        public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext context, UUID uuid, ItemStack stack) {
            return ImmutableMultimap.of(Attributes.f_22284_, new AttributeModifier(uuid, "Robe", 2.0D, AttributeModifier.Operation.ADDITION),
                    Attributes.f_22285_, new AttributeModifier(uuid, "Robe", 3.0D, AttributeModifier.Operation.ADDITION));
        }
    }

    static HauntedDollServant doll(ServerLevel level, ServerPlayer owner) {
        // The doll is hatched through the shared helper from its spawn egg and is owned by owner.
        return (HauntedDollServant) CompatServantsTest.hatch(level, owner, ServantEggs.HAUNTED_DOLL_SPAWN_EGG.get());
    }

    /**
     * The same stack is returned, so a caller can see whether the interaction used it up
     * (m_41619_) or left it (m_41613_).
     */
    static ItemStack give(Mob mob, ServerPlayer player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        mob.m_6096_(player, InteractionHand.MAIN_HAND);
        return stack;
    }

    @Test
    void wearsItsCostumeAndUpgradesAndDropsThem() {
        ServerLevel level = new ServerLevel();
        ServerPlayer owner = TestWorld.player(level);
        HauntedDollServant doll = doll(level, owner);
        // A stranger's hat keeps its count of 1 and the doll's hat stays empty, so only the owner
        // can dress the doll.
        assertEquals(1, give(doll, new ServerPlayer(level, "Stranger"), new ItemStack(ModItems.WITCH_HAT.get())).m_41613_());
        assertTrue(doll.getHat().m_41619_());
        // Attack damage, and armor plus toughness, are recorded before any item is given, so each
        // later check is a difference from these.
        double damage = doll.m_21133_(Attributes.f_22281_);
        double armor = doll.m_21133_(Attributes.f_22284_) + doll.m_21133_(Attributes.f_22285_);
        give(doll, owner, new ItemStack(GTItems.CELESTIAL_STAFF.get()));
        // A tick passes before the check, because the staff's +5 attack damage shows only after
        // it.
        level.tick();
        assertEquals(damage + 5.0D, doll.m_21133_(Attributes.f_22281_));
        owner.m_20260_(true);
        // With m_20260_(true) set on the owner, an empty hand takes the staff back, and after a
        // tick the damage returns to the baseline.
        give(doll, owner, ItemStack.f_41583_);
        owner.m_20260_(false);
        level.tick();
        assertEquals(damage, doll.m_21133_(Attributes.f_22281_), "the staff taken back");
        give(doll, owner, new ItemStack(ModItems.WITCH_HAT.get()));
        Item robe = new CurioRobe();
        ForgeRegistries.ITEMS.register(new ResourceLocation("goety", "dark_robe"), robe);
        give(doll, owner, new ItemStack(robe));
        give(doll, owner, new ItemStack(item("ascension_halo")));
        // Each of the four upgrades must leave the giving stack empty, which shows the doll took
        // the item.
        for (String upgrade : new String[] {"unholy_blood", "void_echo", "apocalyptium_ingot", "ominous_orb"}) {
            assertTrue(give(doll, owner, new ItemStack(item(upgrade))).m_41619_());
        }
        owner.m_21051_(ModAttributes.SPELL_POTENCY.get()).m_22100_(2.0D);
        // After " Dillaw" the name is changed again to "Bob", yet the reloaded doll below still
        // has the DILLAW skin.
        doll.m_6593_(Component.m_237113_(" Dillaw"));
        doll.m_6593_(Component.m_237113_("Bob"));
        level.tick();
        // After the upgrades and a tick, maximum health is 175 = 40 + 15 + 20 + 100.
        assertEquals(40.0D + 15 + 20 + 100, doll.m_21233_());
        // With both robe modifiers under one UUID, armor plus toughness rises by the full 2 + 3 =
        // 5.
        assertEquals(armor + 5.0D, doll.m_21133_(Attributes.f_22284_) + doll.m_21133_(Attributes.f_22285_), "both bonuses of a curio sharing one UUID");
        // The owner's spell potency base of 2.0 shows up as the doll's frost potency of 2.0.
        assertEquals(2.0D, doll.m_21133_(ModAttributes.FROST_POTENCY.get()));
        doll.m_21153_(100.0F);
        // From 100 health, 20 ticks end at exactly 102, which the halo's healing accounts for.
        TestWorld.tick(level, 20);
        assertEquals(102.0F, doll.m_21223_(), "the halo heals");

        // A fresh doll of the same type loads the first doll's saved tag, so the skin, the robe
        // and the effect rules are checked as they come out of saving and loading.
        HauntedDollServant loaded = (HauntedDollServant) doll.m_6095_().m_20615_(level);
        loaded.m_20258_(doll.m_20240_(new CompoundTag()));
        assertSame(DollSkin.DILLAW, loaded.getSkin());
        assertFalse(loaded.getRobe().m_41619_());
        assertFalse(loaded.m_7292_(new MobEffectInstance(ACEffectRegistry.IRRADIATED.get(), 100)));
        assertTrue(loaded.m_7292_(new MobEffectInstance(GoetyEffects.BUFF.get(), 100)));

        // The raider stands 5 blocks from the doll and starts with 1000 health.
        TestWorld.Raider raider = ProjectilesTest.add(level, TestWorld.RAIDER.m_20615_(level), 5.5D, 0.5D);
        doll.m_6469_(level.m_269111_().m_269333_(raider), 100.0F);
        // A 100-point hit may take at most 17.5, so from 102 the doll keeps at least 84.5.
        assertTrue(doll.m_21223_() >= 102.0F - 17.5F, "hit capped");
        raider.m_6469_(level.m_269111_().m_269075_(owner), 3.0F);
        raider.m_6469_(level.m_269111_().m_269333_(doll), 3.0F);
        // Both 3-point hits land, 1000 - 3 - 3 = 994, even though the doll's hit follows the
        // owner's in the same tick.
        assertEquals(994.0F, raider.m_21223_(), "the doll cuts invulnerability");

        owner.m_20260_(true);
        // The sneaking owner's empty hand receives the witch hat back.
        give(doll, owner, ItemStack.f_41583_);
        assertSame(ModItems.WITCH_HAT.get(), owner.m_21205_().m_41720_());
        doll.m_6074_();
        // Two item entities lie within 2 blocks of the dead doll's box, which the assertion
        // message names as the robe and the halo.
        assertEquals(2, level.m_45976_(ItemEntity.class, doll.m_20191_().m_82400_(2.0D)).size(), "robe and halo");
    }

    @Test
    void castsTheFocusInItsBag() {
        ServerLevel level = new ServerLevel();
        ServerPlayer owner = TestWorld.player(level);
        HauntedDollServant doll = doll(level, owner);
        // A twin of the other id parity: on alternate ticks running goals tick without m_8045_.
        HauntedDollServant twin = (HauntedDollServant) doll.m_6095_().m_20615_(level);
        twin.setTrueOwner(owner);
        twin.m_146884_(doll.m_20182_());
        level.m_7967_(twin);
        TestWorld.Raider raider = ProjectilesTest.add(level, TestWorld.RAIDER.m_20615_(level), 5.5D, 0.5D);
        List<HauntedDollServant> dolls = List.of(doll, twin);
        for (HauntedDollServant caster : dolls) {
            ItemStack bag = new ItemStack(ModItems.FOCUS_BAG.get());
            // The caniac focus is placed in slot 3 of each bag, and each doll gets its own bag and
            // wand before being given the raider as target.
            FocusBag.setFocus(bag, 3, new ItemStack(GTItems.CANIAC_MANIAC_FOCUS.get()));
            give(caster, owner, bag);
            give(caster, owner, new ItemStack(ModItems.DARK_WAND.get()));
            caster.m_6710_(raider);
        }
        // Within 115 ticks each doll must finish casting.
        TestWorld.tick(level, 115);
        for (HauntedDollServant caster : dolls) {
            assertFalse(caster.isCastingSpell());
            // Counting only caniacs whose owner is this caster keeps one doll's summons from
            // counting toward the other's three.
            assertEquals(3, level.m_6443_(CaniacServant.class, caster.m_20191_().m_82400_(12.0D), c -> c.getTrueOwner() == caster).size());
        }
    }

    static int caniacs(ServerLevel level, CandyConjurist boss) {
        // Only caniacs owned by the boss and inside its box grown by 20 blocks are counted, which
        // includes the five placed by hand.
        return level.m_6443_(CaniacServant.class, boss.m_20191_().m_82400_(20.0D), c -> c.getTrueOwner() == boss).size();
    }

    @Test
    void bossShowsItsBarThrowsPeppermintsAndSummonsCaniacs() throws ReflectiveOperationException {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        CandyConjurist boss = GTModEntityType.CANDY_CONJURIST.get().m_20615_(level);
        boss.m_6034_(0.5D, 64.0D, 8.5D);
        level.m_7967_(boss);
        // bossInfo is private, so the bar is read by reflection.
        var field = CandyConjurist.class.getDeclaredField("bossInfo");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(boss);
        // The bar already lists the player who was in the level before the boss was added.
        assertTrue(bar.m_8324_().contains(player));
        boss.m_6593_(Component.m_237113_("Sweet"));
        boss.m_21153_(70.0F);
        // The bar's name and progress are checked only after this tick, once the rename and the
        // health of 70 have been applied.
        level.tick();
        assertEquals("Sweet", bar.m_18861_().getString());
        assertEquals(0.25F, bar.m_142717_());

        TestWorld.Raider raider = ProjectilesTest.add(level, TestWorld.RAIDER.m_20615_(level), 6.5D, 8.5D);
        // Five caniacs owned by the boss start the count at 5, placed at x -6.5 along z 0 to 4,
        // inside the 20-block box.
        for (int i = 0; i < 5; i++) {
            CaniacServant caniac = GTModEntityType.CANIAC_SERVANT.get().m_20615_(level);
            caniac.setTrueOwner(boss);
            caniac.m_6034_(-6.5D, 64.0D, i);
            level.m_7967_(caniac);
        }
        boss.m_6710_(raider);
        List<SpinningPeppermintEntity> mints = List.of();
        // The loop stops on the first tick any peppermint appears within 9 blocks, or after 200
        // ticks; exactly three must appear in that tick, all owned by the boss.
        for (int i = 0; i < 200 && mints.isEmpty(); i++) {
            level.tick();
            mints = level.m_45976_(SpinningPeppermintEntity.class, boss.m_20191_().m_82400_(9.0D));
        }
        assertEquals(3, mints.size());
        assertTrue(mints.stream().allMatch(mint -> mint.m_19749_() == boss));
        // The loop waits for the first cast, up to 300 ticks; two more caniacs take the count from
        // 5 to 7.
        for (int i = 0; i < 300 && caniacs(level, boss) == 5; i++) {
            level.tick();
        }
        assertEquals(7, caniacs(level, boss), "two caniacs a cast");
        // After another 300 ticks the count is still 7, so no further caniacs are summoned.
        TestWorld.tick(level, 300);
        assertEquals(7, caniacs(level, boss), "none past six");

        // A conjurist loaded with a summon list also summons from it.
        CandyConjurist summoner = GTModEntityType.CANDY_CONJURIST.get().m_20615_(level);
        // A freshly spawned conjurist's tag is saved, given a SummonList holding one Goety servant
        // id and loaded back, so the list arrives through loading and not through a setter.
        CompoundTag saved = summoner.m_20240_(new CompoundTag());
        ListTag summons = new ListTag();
        summons.add(StringTag.valueOf("goety:sunken_skeleton_servant"));
        saved.m_128365_("SummonList", summons);
        summoner.m_20258_(saved);
        summoner.m_6034_(0.5D, 64.0D, -8.5D);
        level.m_7967_(summoner);
        summoner.m_6710_(raider);
        TestWorld.tick(level, 300);
        // The summon list only has to produce at least one sunken skeleton servant owned by this
        // conjurist within 300 ticks.
        assertFalse(level.m_6443_(SunkenSkeletonServant.class, summoner.m_20191_().m_82400_(20.0D), s -> s.getTrueOwner() == summoner).isEmpty());
    }

    @Test
    void servantLevelsUpOnCandyJarsAndDiesIntoOne() {
        ServerLevel level = new ServerLevel();
        ServerPlayer owner = TestWorld.player(level);
        CandyConjuristServant servant = (CandyConjuristServant) CompatServantsTest.hatch(level, owner, ServantEggs.CANDY_CONJURIST_SERVANT_SPAWN_EGG.get());
        // Health is lowered to 10 first; after three candy jars the servant is at necro level 2
        // with 700 health.
        servant.m_21153_(10.0F);
        for (int i = 0; i < 3; i++) {
            ItemStack candy = new ItemStack(GTItems.CANDY_SOUL_JAR.get());
            CandySoulJar.setCandy(candy);
            assertTrue(give(servant, owner, candy).m_41619_());
        }
        assertEquals(2, servant.getNecroLevel());
        assertEquals(700.0F, servant.m_21223_());

        // An empty soul jar is put in the owner's inventory before the death; afterwards no empty
        // jar remains and a candy jar is present.
        owner.m_150109_().m_36054_(new ItemStack(ModItems.EMPTY_SOUL_JAR.get()));
        servant.m_6074_();
        assertTrue(owner.m_150109_().f_35974_.stream().noneMatch(stack -> stack.m_150930_(ModItems.EMPTY_SOUL_JAR.get())));
        assertTrue(owner.m_150109_().f_35974_.stream().anyMatch(CandySoulJar::isCandy));
    }
}
