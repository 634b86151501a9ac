package net.elbevio.goetytranscended.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.items.magic.FocusBag;
import com.Polarice3.Goety.init.ModAttributes;
import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;

import java.nio.file.Path;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.entities.servants.*;
import net.elbevio.goetytranscended.item.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Job E: the haunted doll. */
class HauntedDollTest {
    static final AABB AREA = new AABB(-30, 60, -30, 30, 80, 30);

    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    /** An outside mod's item, which the doll knows by its registry path. */
    static Item item(String path) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("goety", path), item);
        return item;
    }

    static HauntedDollServant doll(ServerLevel level, ServerPlayer owner) {
        return (HauntedDollServant) CompatServantsTest.hatch(level, owner, ServantEggs.HAUNTED_DOLL_SPAWN_EGG.get());
    }

    static ItemStack give(HauntedDollServant doll, ServerPlayer player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        doll.m_6096_(player, InteractionHand.MAIN_HAND);
        return stack;
    }

    @Test
    void wearsItsCostumeAndUpgradesAndDropsThem() {
        ServerLevel level = new ServerLevel();
        ServerPlayer owner = TestWorld.player(level);
        HauntedDollServant doll = doll(level, owner);
        assertEquals(1, give(doll, new ServerPlayer(level, "Stranger"), new ItemStack(ModItems.WITCH_HAT.get())).m_41613_());
        assertTrue(doll.getHat().m_41619_());
        give(doll, owner, new ItemStack(ModItems.WITCH_HAT.get()));
        give(doll, owner, new ItemStack(item("dark_robe")));
        give(doll, owner, new ItemStack(item("ascension_halo")));
        for (String upgrade : new String[] {"unholy_blood", "void_echo", "apocalyptium_ingot", "ominous_orb"}) {
            assertTrue(give(doll, owner, new ItemStack(item(upgrade))).m_41619_());
        }
        assertEquals(1, give(doll, owner, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("goety", "void_echo")))).m_41613_());
        owner.m_21051_(ModAttributes.SPELL_POTENCY.get()).m_22100_(2.0D);
        doll.m_6593_(Component.m_237113_(" Dillaw"));
        doll.m_6593_(Component.m_237113_("Bob"));
        level.tick();
        assertEquals(40.0D + 15 + 20 + 100, doll.m_21233_());
        assertEquals(2.0D, doll.m_21133_(ModAttributes.FROST_POTENCY.get()));
        doll.m_21153_(100.0F);
        TestWorld.tick(level, 20);
        assertEquals(102.0F, doll.m_21223_(), "the halo heals");

        HauntedDollServant loaded = (HauntedDollServant) doll.m_6095_().m_20615_(level);
        loaded.m_20258_(doll.m_20240_(new CompoundTag()));
        assertSame(DollSkin.DILLAW, loaded.getSkin());
        assertFalse(loaded.getRobe().m_41619_());
        assertTrue(loaded.hasUpgrade(HauntedDollServant.UPGRADE_ECHO_OF_THE_VOID) && !loaded.hasUpgrade(HauntedDollServant.UPGRADE_RUBY_OF_SOULS));
        assertFalse(loaded.m_7292_(new MobEffectInstance(ACEffectRegistry.IRRADIATED.get(), 100)));
        assertTrue(loaded.m_7292_(new MobEffectInstance(GoetyEffects.BUFF.get(), 100)));

        TestWorld.Raider raider = TestWorld.RAIDER.m_20615_(level);
        raider.m_21051_(Attributes.f_22276_).m_22100_(1000.0D);
        raider.m_21153_(1000.0F);
        level.m_7967_(raider);
        doll.m_6469_(level.m_269111_().m_269333_(raider), 100.0F);
        assertTrue(doll.m_21223_() >= 102.0F - 17.5F, "a hit is capped at a tenth of max health");
        raider.m_6469_(level.m_269111_().m_269075_(owner), 3.0F);
        raider.m_6469_(level.m_269111_().m_269333_(doll), 3.0F);
        assertEquals(994.0F, raider.m_21223_(), "the doll cuts invulnerability");

        owner.m_20260_(true);
        give(doll, owner, ItemStack.f_41583_);
        assertSame(ModItems.WITCH_HAT.get(), owner.m_21205_().m_41720_());
        doll.m_6074_();
        assertEquals(2, level.m_45976_(ItemEntity.class, AREA).size(), "robe and halo");
    }

    @Test
    void castsTheFocusInItsBag() {
        ServerLevel level = new ServerLevel();
        ServerPlayer owner = TestWorld.player(level);
        HauntedDollServant doll = doll(level, owner);
        ItemStack bag = new ItemStack(ModItems.FOCUS_BAG.get());
        FocusBag.setFocus(bag, 3, new ItemStack(GTItems.CANIAC_MANIAC_FOCUS.get()));
        give(doll, owner, bag);
        give(doll, owner, new ItemStack(ModItems.DARK_WAND.get()));
        TestWorld.Raider raider = TestWorld.RAIDER.m_20615_(level);
        raider.m_21051_(Attributes.f_22276_).m_22100_(1000.0D);
        raider.m_21153_(1000.0F);
        raider.m_6034_(doll.m_20185_() + 5, 64, doll.m_20189_());
        level.m_7967_(raider);
        doll.m_6710_(raider);
        TestWorld.tick(level, 5);
        assertTrue(doll.isCastingSpell());
        TestWorld.tick(level, 110);
        assertFalse(doll.isCastingSpell());
        assertEquals(3, level.m_6443_(CaniacServant.class, AREA, c -> c.getTrueOwner() == doll).size());
    }
}
