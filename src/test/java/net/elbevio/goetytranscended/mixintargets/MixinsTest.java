package net.elbevio.goetytranscended.mixintargets;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.api.items.magic.IWand;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.entities.ally.illager.AbstractIllagerServant;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.AbstractSkeletonServant;
import com.Polarice3.Goety.common.entities.neutral.AbstractHauntedArmor;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.items.magic.FocusBag;
import com.Polarice3.Goety.utils.*;
import com.github.L_Ender.cataclysm.entity.effect.Void_Vortex_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.*;
import com.github.L_Ender.cataclysm.items.*;
import com.google.common.collect.*;
import dev.xkmc.l2hostility.content.logic.TraitEffectCache;
import dev.xkmc.l2hostility.init.registrate.LHTraits;

import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

import net.elbevio.goetytranscended.TestWorld;
import net.elbevio.goetytranscended.attributes.GTAttributes;
import net.elbevio.goetytranscended.compat.cataclysm.*;
import net.elbevio.goetytranscended.compat.l2.L2Compat;
import net.elbevio.goetytranscended.entities.GTModEntityType;
import net.elbevio.goetytranscended.entities.servants.HauntedDollServant;
import net.elbevio.goetytranscended.item.GTItems;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import top.theillusivec4.curios.api.CuriosApi;

/** Jobs H: each mixin's effect, seen through the Goety, L2 Hostility and Summoned classes it changes. */
class MixinsTest {
    static class Skeleton extends AbstractSkeletonServant {
        Skeleton(EntityType<Skeleton> type, Level level) {
            super(type, level);
        }
    }

    static class Armor extends AbstractHauntedArmor {
        Armor(EntityType<Armor> type, Level level) {
            super(type, level);
        }
    }

    static class Illager extends AbstractIllagerServant {
        Illager(EntityType<Illager> type, Level level) {
            super(type, level);
        }
    }

    static final EntityType<Skeleton> SKELETON = type(Skeleton::new, AbstractSkeletonServant.setCustomAttributes());
    static final EntityType<Armor> ARMOR = type(Armor::new, AbstractHauntedArmor.setCustomAttributes());
    static final EntityType<Illager> ILLAGER = type(Illager::new, AbstractIllagerServant.setCustomAttributes());

    static <T extends Summoned> EntityType<T> type(EntityType.EntityFactory<T> factory, AttributeSupplier.Builder attributes) {
        EntityType<T> type = EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20712_("servant");
        DefaultAttributes.put(type, attributes.m_22265_());
        return type;
    }

    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, null);
    }

    static <T extends LivingEntity> T spawn(ServerLevel level, EntityType<T> type, LivingEntity owner, double x) {
        T entity = type.m_20615_(level);
        if (entity instanceof Summoned servant) {
            servant.setTrueOwner(owner);
        }
        entity.m_6034_(x, 64.0D, 0.5D);
        level.m_7967_(entity);
        return entity;
    }

    static TestWorld.Raider raider(ServerLevel level, double x) {
        TestWorld.Raider raider = spawn(level, TestWorld.RAIDER, null, x);
        raider.m_21051_(Attributes.f_22276_).m_22100_(1000.0D);
        raider.m_21153_(1000.0F);
        return raider;
    }

    static int count(ServerLevel level, Class<? extends Entity> type) {
        return level.m_45976_(type, new AABB(-30, 50, -30, 30, 90, 30)).size();
    }

    static int tickUntilShot(ServerLevel level, Class<? extends Entity> type) {
        for (int i = 0; i < 200 && count(level, type) == 0; i++) {
            level.tick();
        }
        return count(level, type);
    }

    static boolean hasGoal(Mob mob, Class<?> goal, int priority) {
        return mob.f_21345_.m_148105_().stream().anyMatch(g -> goal.isInstance(g.m_26015_()) && g.m_26012_() == priority);
    }

    static Item discountArmor(ArmorItem.Type type, double... amounts) {
        return new ArmorItem(ArmorMaterials.DIAMOND, type, new Item.Properties()) {
            @Override
            public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
                Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create(super.getAttributeModifiers(slot, stack));
                for (double amount : amounts) {
                    modifiers.put(GTAttributes.SOUL_DISCOUNT.get(), new AttributeModifier(UUID.randomUUID(), "discount", amount, AttributeModifier.Operation.MULTIPLY_BASE));
                }
                return modifiers;
            }
        };
    }

    @Test
    void armourSoulDiscountLowersSoulCost() {
        ServerPlayer player = TestWorld.player(new ServerLevel());
        assertEquals(1.0F, SEHelper.soulDiscount(player));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(discountArmor(ArmorItem.Type.CHESTPLATE, 0.1D, 0.05D)));
        player.m_8061_(EquipmentSlot.LEGS, new ItemStack(discountArmor(ArmorItem.Type.LEGGINGS, 0.25D)));
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
        assertEquals(0.6F, SEHelper.soulDiscount(player), 1.0E-6F);
    }

    @Test
    void dollCastsWithItsBagsFocus() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        HauntedDollServant doll = spawn(level, GTModEntityType.HAUNTED_DOLL.get(), player, 3.5D);
        ItemStack focus = new ItemStack(GTItems.CRIMSON_SWARM_FOCUS.get());
        focus.m_41663_(ModEnchantments.POTENCY.get(), 2);
        ItemStack bag = new ItemStack(ModItems.FOCUS_BAG.get());
        FocusBag.setFocus(bag, 0, focus);
        for (ItemStack stack : List.of(new ItemStack(ModItems.DARK_WAND.get()), bag)) {
            player.m_21008_(MAIN_HAND, stack);
            doll.m_6096_(player, MAIN_HAND);
        }
        assertTrue(WandUtil.findFocus(doll).m_41619_());
        doll.m_6710_(raider(level, 8.5D));
        for (int i = 0; i < 40 && !doll.isCastingSpell(); i++) {
            level.tick();
        }
        assertEquals(2, WandUtil.getPotencyLevel(doll), "the doll's focus counts in its spell stats");
        assertSame(doll.getCurrentFocus(), WandUtil.findFocusOnHand(doll, MAIN_HAND));
        assertTrue(WandUtil.findFocusOnHand(doll, OFF_HAND).m_41619_());
        IWand.setFocus(doll.m_21205_(), new ItemStack(GTItems.ARMAGEDDON_FOCUS.get()));
        assertSame(GTItems.ARMAGEDDON_FOCUS.get(), WandUtil.findFocus(doll).m_41720_(), "the wand's own focus comes first");
    }

    static Stream<EntityType<?>> skeletons() {
        return Stream.of(SKELETON, ModEntityType.SUNKEN_SKELETON_SERVANT.get());
    }

    @ParameterizedTest
    @MethodSource("skeletons")
    void skeletonsShootCursedBows(EntityType<? extends AbstractSkeletonServant> type) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        AbstractSkeletonServant skeleton = spawn(level, type, player, 3.5D);
        ItemStack bow = new ItemStack(new Cursed_bow(new Item.Properties().m_41503_(100)));
        player.m_21008_(MAIN_HAND, bow);
        assertEquals(InteractionResult.SUCCESS, skeleton.m_6096_(player, MAIN_HAND));
        assertTrue(bow.m_41619_());
        assertTrue(hasGoal(skeleton, CataclysmRangedAttackGoal.class, 4));
        assertFalse(hasGoal(skeleton, Summoned.MeleeGoal.class, 4));
        TestWorld.Raider raider = raider(level, 12.5D);
        skeleton.m_6710_(raider);
        assertEquals(3, tickUntilShot(level, Phantom_Arrow_Entity.class), "a fan of three phantom arrows");
        assertEquals(1, skeleton.m_21205_().m_41773_());

        skeleton.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42411_));
        assertFalse(hasGoal(skeleton, CataclysmRangedAttackGoal.class, 4), "a vanilla bow comes first");
        float health = raider.m_21223_();
        skeleton.m_6504_(raider, 1.0F);
        assertTrue(raider.m_21223_() < health);
    }

    static Stream<EntityType<?>> gunners() {
        return Stream.of(ARMOR, ILLAGER);
    }

    @ParameterizedTest
    @MethodSource("gunners")
    void armorAndIllagersFireShoulderWeapons(EntityType<? extends Summoned> type) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        Summoned servant = spawn(level, type, player, 3.5D);
        ItemStack gun = new ItemStack(new Wither_Assault_SHoulder_Weapon(new Item.Properties()), 2);
        player.m_21008_(MAIN_HAND, gun);
        assertEquals(InteractionResult.SUCCESS, servant.m_6096_(player, MAIN_HAND));
        assertEquals(1, gun.m_41613_());
        assertSame(gun.m_41720_(), servant.m_21205_().m_41720_());
        assertTrue(hasGoal(servant, CataclysmAbilityRangedGoal.class, 2));
        TestWorld.Raider raider = raider(level, 12.5D);
        if (servant instanceof RangedAttackMob ranged) {
            ranged.m_6504_(raider, 1.0F);
            assertEquals(1000.0F, raider.m_21223_(), "the armor's own shot gives way");
        }
        servant.m_6710_(raider);
        assertEquals(3, tickUntilShot(level, Wither_Missile_Entity.class), "a volley of three missiles");
    }

    @Test
    void meleeAbilityWaits200Ticks() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        TestWorld.Raider raider = raider(level, 4.5D);
        Illager illager = spawn(level, ILLAGER, player, 3.5D);
        AbstractSkeletonServant skeleton = spawn(level, SKELETON, player, 5.5D);
        for (Mob mob : List.of(illager, skeleton, raider)) {
            mob.m_21557_(true);
        }
        Item gauntlet = new Gauntlet_of_Maelstrom(new Item.Properties());
        illager.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(gauntlet));
        skeleton.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(gauntlet));
        skeleton.m_7327_(raider);
        assertEquals(0, count(level, Void_Vortex_Entity.class), "only haunted armor and illagers");
        int[] expected = {1, 0, 1}; // the first vortex lasts 150 ticks
        for (int i = 0; i < 3; i++) {
            raider.f_19802_ = 0;
            assertTrue(illager.m_7327_(raider));
            assertEquals(expected[i], count(level, Void_Vortex_Entity.class));
            TestWorld.tick(level, i == 0 ? 199 : 1);
        }
    }

    static void wear(ServerPlayer player, boolean worn) {
        List<Item> curios = List.of(L2Compat.RAMPART_OF_SOTERIA.get(), L2Compat.ARES_WRATH.get(), L2Compat.HEIRLOOM_OF_ATHENA.get());
        for (int i = 0; i < 3; i++) {
            CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("curio", i, worn ? new ItemStack(curios.get(i)) : ItemStack.f_41583_);
        }
    }

    @Test
    void ownersL2CuriosGuardTheirServants() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = TestWorld.player(level);
        AbstractSkeletonServant servant = spawn(level, SKELETON, player, 3.5D);
        TestWorld.Raider raider = raider(level, 4.5D);
        ItemStack bow = new ItemStack(Items.f_42411_);
        bow.m_41663_(Enchantments.f_44988_, 1);
        servant.m_8061_(EquipmentSlot.MAINHAND, bow);
        DamageSource hit = level.m_269111_().m_269333_(servant);
        for (boolean worn : new boolean[] {true, false}) {
            wear(player, worn);
            LivingAttackEvent attack = new LivingAttackEvent(raider, hit, 4.0F);
            LHTraits.DISPELL.get().onAttackedByOthers(1, raider, attack);
            assertEquals(!worn, attack.isCanceled(), "Heirloom of Athena");
            float health = servant.m_21223_();
            LHTraits.REFLECT.get().onHurtByOthers(1, raider, new LivingHurtEvent(raider, hit, 10.0F));
            assertEquals(worn ? 0.0F : 2.0F, health - servant.m_21223_(), 1.0E-4F, "Rampart of Soteria");
            LHTraits.RAGNAROK.get().postHurtImpl(1, raider, servant);
            assertEquals(!worn, servant.m_20094_() > 0);
            TraitEffectCache cache = new TraitEffectCache(servant);
            assertEquals(worn, cache.reflectTrait(LHTraits.POTION.get()));
            assertFalse(cache.reflectTrait(LHTraits.REFLECT.get()));
            health = raider.m_21223_();
            servant.m_7327_(raider);
            servant.m_7327_(raider);
            assertEquals(worn ? 6.0F : 0.0F, health - raider.m_21223_(), 1.0E-4F, "Ares's Wrath");
        }
    }
}
