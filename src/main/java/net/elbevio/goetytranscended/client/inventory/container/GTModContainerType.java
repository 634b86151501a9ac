/*
 * Registers the mod's two menu types in a deferred register under the goetytranscended namespace.
 * Each is created through IForgeMenuType, so on the client the menu is built by the constructor
 * that reads from the buffer.
 */
package net.elbevio.goetytranscended.client.inventory.container;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GTModContainerType {
    public static DeferredRegister<MenuType<?>> CONTAINER_TYPE = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "goetytranscended");

    public static final RegistryObject<MenuType<ProfanedAnvilMenu>> PROFANED_ANVIL = CONTAINER_TYPE.register("profaned_anvil",
            () -> IForgeMenuType.create(ProfanedAnvilMenu::new));

    public static final RegistryObject<MenuType<DivineForgeMenu>> DIVINE_FORGE = CONTAINER_TYPE.register("divine_forge",
            () -> IForgeMenuType.create(DivineForgeMenu::new));
}
