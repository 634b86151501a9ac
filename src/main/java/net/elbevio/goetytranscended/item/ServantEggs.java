/*
 * Declares spawn eggs for the mod's entity types, split across DeferredRegisters that share one
 * namespace so that eggs tied to another mod's content are registered only when that mod is
 * present. init attaches every gated group whose mod id is loaded and then the unconditional ITEMS
 * group. register repeats the same gated attachments without ITEMS. Each egg's supplier runs at
 * registry time and pairs a GTModEntityType entry with two colour values and the properties
 * returned by egg().
 */
package net.elbevio.goetytranscended.item;

import com.Polarice3.Goety.common.items.ModSpawnEggItem;
import com.Polarice3.Goety.common.items.ServantSpawnEggItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.elbevio.goetytranscended.entities.GTModEntityType;

public class ServantEggs {
    /**
     * Holds eggs that need no other mod; each register below is gated on one mod id in init and
     * register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");
    public static final DeferredRegister<Item> AM_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");
    public static final DeferredRegister<Item> AC_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");

    public static final DeferredRegister<Item> GC_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");
    public static final DeferredRegister<Item> JNE_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");
    public static final DeferredRegister<Item> CS_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");
    public static final DeferredRegister<Item> MM_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goetytranscended");

    /**
     * Attaches ITEMS after the gated groups, so this one call covers every egg group whose mod is
     * present.
     */
    public static void init() {
        if (ModList.get().isLoaded("alexsmobs")) {
            AM_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }

        if (ModList.get().isLoaded("alexscaves")) {
            AC_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("netherexp")){
            JNE_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("celestisynth")){
            CS_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("mutantmore")){
            MM_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("goety_cataclysm")){
            GC_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }

        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Same gated checks as init, but ITEMS is not attached here.
     */
    public static void register() {
        if (ModList.get().isLoaded("alexsmobs")) {
            AM_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }

        if (ModList.get().isLoaded("alexscaves")) {
            AC_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("netherexp")){
            JNE_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("celestisynth")){
            CS_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("mutantmore")){
            MM_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
        if (ModList.get().isLoaded("goety_cataclysm")){
            GC_ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
    }

    /**
     * The two hex values are the egg's colour pair as handed to the egg constructor.
     */
    public static final RegistryObject<ServantSpawnEggItem> HAUNTED_DOLL_SPAWN_EGG = ITEMS.register("haunted_doll_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.HAUNTED_DOLL, 0xE8D8C4, 0x5B4033, egg()));

    /**
     * The only egg here built as ModSpawnEggItem rather than ServantSpawnEggItem. It shares its
     * colours with the servant egg for the same conjurist just below.
     */
    public static final RegistryObject<ModSpawnEggItem> CANDY_CONJURIST_SPAWN_EGG = AC_ITEMS.register("candy_conjurist_spawn_egg",
            () -> new ModSpawnEggItem(GTModEntityType.CANDY_CONJURIST, 0x92FFD9, 0xFFA1DC, egg()));

    public static final RegistryObject<ServantSpawnEggItem> CANDY_CONJURIST_SERVANT_SPAWN_EGG = AC_ITEMS.register("candy_conjurist_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.CANDY_CONJURIST_SERVANT, 0x92FFD9, 0xFFA1DC, egg()));

    public static final RegistryObject<ServantSpawnEggItem> ENDERIOPHAGE_SERVANT_SPAWN_EGG = AM_ITEMS.register("enderiophage_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.ENDERIOPHAGE_SERVANT, 0x872D83, 0xF6E2CD, egg()));

    public static final RegistryObject<ServantSpawnEggItem> CRIMSON_MOSQUITO_SERVANT_SPAWN_EGG = AM_ITEMS.register("crimson_mosquito_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.CRIMSON_MOSQUITO_SERVANT, 0x53403F, 0xC11A1A, egg()));

    public static final RegistryObject<ServantSpawnEggItem> SOUL_VULTURE_SERVANT_SPAWN_EGG = AM_ITEMS.register("soul_vulture_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.SOUL_VULTURE_SERVANT, 0x23262D, 0x57F4FF, egg()));

    /**
     * Placed in AC_ITEMS, matching the caniac focus in GTItems that is also gated on alexscaves.
     */
    public static final RegistryObject<ServantSpawnEggItem> CANIAC_SERVANT_SPAWN_EGG = AC_ITEMS.register("caniac_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.CANIAC_SERVANT, 0xF9F0FF, 0xFF3F56, egg()));

    public static final RegistryObject<ServantSpawnEggItem> TRAVERSER_SERVANT_SPAWN_EGG = CS_ITEMS.register("traverser_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.TRAVERSER_SERVANT, 0xC81123, 0x32383B, egg()));

    public static final RegistryObject<ServantSpawnEggItem> VEILGUARD_SERVANT_SPAWN_EGG = CS_ITEMS.register("veilguard_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.VEILGUARD_SERVANT, 0x2311C8, 0x32383B, egg()));

    /**
     * Gated on alexscaves like the other candy and caniac eggs.
     */
    public static final RegistryObject<ServantSpawnEggItem> LUXTRUCTOSAURUS_SERVANT_SPAWN_EGG = AC_ITEMS.register("luxtructosaurus_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.LUXTRUCTOSAURUS_SERVANT, 0x1F0E15, 0xB30C03, egg()));

    /**
     * The only egg in JNE_ITEMS, so it depends solely on netherexp being loaded.
     */
    public static final RegistryObject<ServantSpawnEggItem> VESSEL_SERVANT_SPAWN_EGG = JNE_ITEMS.register("vessel_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.VESSEL_SERVANT, 0x4A392F, 0xC1C1C1, egg()));
    /**
     * Gated on mutantmore. It uses the same colour pair as the harbinger egg below, so the two
     * eggs share one look.
     */
    public static final RegistryObject<ServantSpawnEggItem> MUTANT_WITHER_SKELETON_SERVANT_SPAWN_EGG = MM_ITEMS.register("mutant_wither_skeleton_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.MUTANT_WITHER_SKELETON_SERVANT, 0xFF121212, 0xFF000000, egg()));
    /**
     * Gated on goety_cataclysm, the same mod that gates the harbinger core item in GTItems.
     */
    public static final RegistryObject<ServantSpawnEggItem> HARBINGER_SERVANT_SPAWN_EGG = GC_ITEMS.register("harbinger_servant_spawn_egg",
            () -> new ServantSpawnEggItem(GTModEntityType.HARBINGER_SERVANT, 0xFF121212, 0xFF000000, egg()));



    /**
     * Returns a new default Item.Properties on each call, so no two eggs share a properties
     * object. Because it is called inside the suppliers, it runs only when registration does.
     */
    public static Item.Properties egg() {
        return new Item.Properties();
    }
}
