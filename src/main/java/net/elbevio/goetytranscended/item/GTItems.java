/*
 * Declares the mod's items through several Forge DeferredRegisters that all share one namespace,
 * with one register per group so each group can be attached to the mod event bus on its own. The
 * ITEMS group is attached by init with no condition, while register attaches each remaining group
 * only when the matching mod id is reported loaded. Every RegistryObject field is built when the
 * class loads, but its supplier runs only when Forge fires the item registry event, and only for
 * groups that were attached. Both init and register therefore have to run before that event.
 */
package net.elbevio.goetytranscended.item;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.items.ItemBase;
import com.Polarice3.Goety.common.items.magic.DarkStaff;
import com.Polarice3.Goety.common.items.magic.DarkWand;
import com.Polarice3.Goety.common.items.magic.MagicFocus;
import com.Polarice3.Goety.config.ItemConfig;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.elbevio.goetytranscended.compat.loading.EnigmaticLegacyLoaded;
import net.elbevio.goetytranscended.item.common.CorruptedHaloItem;
import net.elbevio.goetytranscended.item.curios.DivineForgeRingItem;
import net.elbevio.goetytranscended.item.curios.MasterForgeRingItem;
import net.elbevio.goetytranscended.item.curios.TotemOfIronWillItem;
import net.elbevio.goetytranscended.item.equipment.AntirealityWeaverItem;
import net.elbevio.goetytranscended.item.equipment.DeterminationKnifeItem;
import net.elbevio.goetytranscended.item.revive.CandySoulJar;
import net.elbevio.goetytranscended.item.revive.HarbingerCore;
import net.elbevio.goetytranscended.magic.spells.ArmageddonSpell;
import net.elbevio.goetytranscended.magic.spells.frost.CaniacManiacSpell;
import net.elbevio.goetytranscended.magic.spells.geomancy.VeilguardSpell;
import net.elbevio.goetytranscended.magic.spells.nether.CMosquitoSpell;
import net.elbevio.goetytranscended.magic.spells.nether.SVultureSpell;
import net.elbevio.goetytranscended.magic.spells.nether.TraversingSpell;

public class GTItems {
    /**
     * Unconditional group holding materials, equipment and a few curios; it is attached in init
     * rather than in register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");
    /**
     * This and the following registers hold items tied to one other mod each. An item placed in a
     * group whose mod check fails is never constructed, and its RegistryObject never resolves. All
     * groups use the same namespace, so an item name must be unique across every group, not just
     * within one.
     */
    public static final DeferredRegister<Item> AM_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");
    public static final DeferredRegister<Item> AC_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");

    public static final DeferredRegister<Item> BIC_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");
    public static final DeferredRegister<Item> EL_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");

    public static final DeferredRegister<Item> CS_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");
    public static final DeferredRegister<Item> GC_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");
    public static final DeferredRegister<Item> IRON_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");

    /**
     * Attaches only ITEMS; every gated group is left to register.
     */
    public static void init() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Plain ItemBase materials carry no behaviour of their own beyond what ItemBase gives.
     */
    public static final RegistryObject<Item> NECROTIC_SKULL = ITEMS.register("necrotic_skull",
        () -> new ItemBase());

    public static final RegistryObject<Item> PROFANED_METAL_INGOT = ITEMS.register("profaned_metal_ingot",
        () -> new ItemBase());

    public static final RegistryObject<Item> CRIMSON_SHARD = ITEMS.register("crimson_shard",
            () -> new ItemBase());

    public static final RegistryObject<Item> PROFANED_METAL_DUST = ITEMS.register("profaned_metal_dust",
        () -> new ItemBase());

    public static final RegistryObject<Item> ANTIREALITY_WEAVER = ITEMS.register("antireality_weaver",
        () -> new AntirealityWeaverItem());

    public static final RegistryObject<Item> DETERMINATION_KNIFE = ITEMS.register("determination_knife",
        () -> new DeterminationKnifeItem());

    /**
     * Typed as the concrete ring class, so callers can use ring-specific members without a cast.
     */
    public static final RegistryObject<MasterForgeRingItem> RING_OF_THE_MASTER_FORGE =
            ITEMS.register("ring_of_the_master_forge",
                    MasterForgeRingItem::new);
    public static final RegistryObject<DivineForgeRingItem> RING_OF_THE_DIVINE_FORGE =
            ITEMS.register("ring_of_the_divine_forge",
                    DivineForgeRingItem::new);

    /**
     * Sits in CS_ITEMS, so it exists only when celestisynth is loaded. The staff damage is read
     * from ItemConfig when the supplier runs at registration time, not when this class loads, so
     * the config value at that moment is the one baked into the item.
     */
    public static final RegistryObject<Item> CELESTIAL_STAFF =
            CS_ITEMS.register("celestial_staff",
                    () -> new DarkStaff(
                            DarkWand.wandProperties().m_41486_(),
                            ItemConfig.NetherStaffDamage.get(),
                            SpellType.GEOMANCY
                    )
            );

    /**
     * Each focus wraps a spell instance that is created fresh whenever its supplier runs.
     */
    public static final RegistryObject<Item> CRIMSON_SWARM_FOCUS =
            AM_ITEMS.register("crimson_swarm_focus",
                    () -> new MagicFocus(new CMosquitoSpell()));

    public static final RegistryObject<Item> SOUL_COMMITEE_FOCUS =
            AM_ITEMS.register("soul_commitee_focus",
                    () -> new MagicFocus(new SVultureSpell()));

    public static final RegistryObject<Item> CANIAC_MANIAC_FOCUS =
            AC_ITEMS.register("caniac_maniac_focus",
                    () -> new MagicFocus(new CaniacManiacSpell()));

    /**
     * CandyHornItem has no import, so it resolves from this same package.
     */
    public static final RegistryObject<Item> CANDY_HORN =
            AC_ITEMS.register("candy_horn",
                    CandyHornItem::new);

    public static final RegistryObject<Item> CANDY_SOUL_JAR =
            AC_ITEMS.register("candy_soul_jar",
                    () -> new CandySoulJar());

    public static final RegistryObject<Item> HARBINGER_CORE =
            GC_ITEMS.register("harbinger_core",
                    () -> new HarbingerCore());

    /**
     * Gated on the EnigmaticLegacyLoaded check in register rather than on a direct ModList lookup
     * like the other groups.
     */
    public static final RegistryObject<Item> CORRUPTED_HALO= EL_ITEMS.register(
            "corrupted_halo", CorruptedHaloItem::new);

    /**
     * Placed in ITEMS, so it is registered whatever other mods are present, unlike the compat
     * items around it.
     */
    public static final RegistryObject<Item> TOTEM_OF_IRON_WILL= ITEMS.register(
            "totem_of_iron_will", TotemOfIronWillItem::new);

    /**
     * Requires alexscaves because it lives in AC_ITEMS, even though it shares nothing else with
     * the candy items beside it.
     */
    public static final RegistryObject<Item> ARMAGEDDON_FOCUS =
            AC_ITEMS.register("armageddon_focus",
                    () -> new MagicFocus(new ArmageddonSpell()));



    /**
     * Both foci below sit in CS_ITEMS alongside the celestial staff, so all three appear or vanish
     * together with celestisynth.
     */
    public static final RegistryObject<Item> TRAVERSING_FOCUS =
            CS_ITEMS.register("traversing_focus",
                    () -> new MagicFocus(new TraversingSpell()));

    public static final RegistryObject<Item> VEILGUARD_FOCUS =
            CS_ITEMS.register("veilguard_focus",
                    () -> new MagicFocus(new VeilguardSpell()));

    /**
     * Each mod check is independent, so any mix of installed compat mods gets exactly the matching
     * groups. Registers are attached to the loading context's mod event bus.
     */
    public static void register(IEventBus eventBus) {
        // Enigmatic Legacy presence comes from a helper's isLoaded rather than a mod id string.
        if (EnigmaticLegacyLoaded.ENIGMATICLEGACY.isLoaded()){
            EL_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }

        if (ModList.get().isLoaded("alexsmobs")) {
            AM_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }

        if (ModList.get().isLoaded("alexscaves")) {
            AC_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }

        if (ModList.get().isLoaded("born_in_chaos_v1")){
            BIC_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("irons_spellbooks")){
            IRON_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("goety_cataclysm")){
            GC_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("celestisynth")){
            CS_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
    }
}
