/*
 * Registers one creative tab with a search bar, an icon built from NECROTIC_SKULL and a component
 * from the itemGroup.goetytranscended key. Its contents callback always lists the core items and
 * the servant eggs. Each compatibility list is added only when its mod is reported loaded, through
 * ModList or, for Enigmatic Legacy, through EnigmaticLegacyLoaded. Every entry is filtered by
 * isPresent before get(), so registry objects that hold no value are skipped rather than fetched.
 */
package net.elbevio.goetytranscended.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.elbevio.goetytranscended.compat.l2.L2Compat;
import net.elbevio.goetytranscended.compat.loading.EnigmaticLegacyLoaded;
import net.elbevio.goetytranscended.item.GTItems;
import net.elbevio.goetytranscended.item.ServantEggs;

public class GTCreativeTab {
    /**
     * The deferred register targets Registries.f_279569_ in the goetytranscended namespace. TAB
     * only receives a value after this register is attached to a mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "goetytranscended");

    public static final RegistryObject<CreativeModeTab> TAB = CREATIVE_MODE_TABS.register("goetytranscended",
            () -> CreativeModeTab.builder().m_257737_(() -> GTItems.NECROTIC_SKULL.get().m_7968_())
                    .m_257941_(Component.m_237115_("itemGroup.goetytranscended"))
                    .withSearchBar()
                    .m_257501_((parameters, output) -> {
                        // Items are added in the order of each register's entries. The groups
                        // follow the order of these blocks: core items, the compat item lists,
                        // then the eggs with their own compat lists.
                        GTItems.ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });

                        // alexsmobs, alexscaves, goety_cataclysm and celestisynth each gate both
                        // an item list here and an egg list below. irons_spellbooks and
                        // l2hostility gate only items, and netherexp and mutantmore gate only
                        // eggs.
                        if (ModList.get().isLoaded("alexsmobs")) {
                            GTItems.AM_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        if (ModList.get().isLoaded("alexscaves")) {
                            GTItems.AC_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        // Enigmatic Legacy is tested through its own loaded helper instead of a
                        // ModList id lookup.
                        if (EnigmaticLegacyLoaded.ENIGMATICLEGACY.isLoaded()) {
                            GTItems.EL_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        if (ModList.get().isLoaded("irons_spellbooks")) {
                            GTItems.IRON_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        if (ModList.get().isLoaded("celestisynth")) {
                            GTItems.CS_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        if (ModList.get().isLoaded("goety_cataclysm")) {
                            GTItems.GC_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        if (ModList.get().isLoaded("l2hostility")) {
                            // The l2hostility items come from L2Compat.ITEMS rather than from a
                            // GTItems list.
                            L2Compat.ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        // Servant eggs are added after every item group, core eggs first, so they
                        // sit at the end of the tab.
                        ServantEggs.ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });

                        if (ModList.get().isLoaded("alexsmobs")) {
                            ServantEggs.AM_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        if (ModList.get().isLoaded("alexscaves")) {
                            ServantEggs.AC_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        if (ModList.get().isLoaded("netherexp")) {
                            ServantEggs.JNE_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        if (ModList.get().isLoaded("mutantmore")) {
                            ServantEggs.MM_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        if (ModList.get().isLoaded("goety_cataclysm")) {
                            ServantEggs.GC_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }

                        if (ModList.get().isLoaded("celestisynth")) {
                            ServantEggs.CS_ITEMS.getEntries().forEach(i -> { if (i.isPresent()) { output.m_246326_(i.get()); } });
                        }
                    }).m_257652_());
}
