// Stand-in for Goety's ModItems.
package com.Polarice3.Goety.common.items;

import com.Polarice3.Goety.Goety;
import com.Polarice3.Goety.common.items.curios.WitchHatItem;
import com.Polarice3.Goety.common.items.magic.*;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

/**
 * Only these thirteen items are registered in this stub, while Goety's ModItems registers many
 * more, so any other item name has no registry entry here.
 */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Goety.MOD_ID);

    public static final RegistryObject<Item> ECTOPLASM = ITEMS.register("ectoplasm", ItemBase::new);
    public static final RegistryObject<Item> EMPTY_SOUL_JAR = ITEMS.register("empty_soul_jar", ItemBase::new);

    public static final RegistryObject<Item> DARK_WAND = ITEMS.register("dark_wand", DarkWand::new);
    public static final RegistryObject<Item> FOCUS_BAG = ITEMS.register("focus_bag", FocusBag::new);
    public static final RegistryObject<Item> WITCH_HAT = ITEMS.register("witch_hat", WitchHatItem::new);

    public static final RegistryObject<Item> BLACK_IRON_HELMET = armor("black_iron_helmet", ModArmorMaterials.BLACK_IRON, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> BLACK_IRON_CHESTPLATE = armor("black_iron_chestplate", ModArmorMaterials.BLACK_IRON, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> BLACK_IRON_LEGGINGS = armor("black_iron_leggings", ModArmorMaterials.BLACK_IRON, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> BLACK_IRON_BOOTS = armor("black_iron_boots", ModArmorMaterials.BLACK_IRON, ArmorItem.Type.BOOTS);
    public static final RegistryObject<Item> DARK_HELMET = armor("dark_helmet", ModArmorMaterials.DARK, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> DARK_CHESTPLATE = armor("dark_chestplate", ModArmorMaterials.DARK, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> DARK_LEGGINGS = armor("dark_leggings", ModArmorMaterials.DARK, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> DARK_BOOTS = armor("dark_boots", ModArmorMaterials.DARK, ArmorItem.Type.BOOTS);

    private static RegistryObject<Item> armor(String name, ModArmorMaterials material, ArmorItem.Type type) {
        return ITEMS.register(name, () -> new ArmorItem(material, type, new Item.Properties()));
    }
}
