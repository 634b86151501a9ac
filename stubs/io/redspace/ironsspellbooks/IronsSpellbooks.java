// Stand-in for Iron's Spellbooks' mod class: it registers the attributes this mod and Goety's Iron compat use, for players.
package io.redspace.ironsspellbooks;

import java.util.*;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

@Mod(IronsSpellbooks.MODID)
public class IronsSpellbooks {
    public static final String MODID = "irons_spellbooks";
    // Made with the class: mob effects register before attributes, and mana_rend and arcane_skin already use two of them.
    public static final Map<String, Attribute> ATTRIBUTES = new LinkedHashMap<>();

    static {
        attribute("max_mana", 100.0D, 1000000.0D);
        attribute("spell_resist", 1.0D, 10.0D);
        for (String school : List.of("", "fire_", "ice_", "lightning_", "holy_", "ender_", "blood_", "evocation_", "nature_", "eldritch_")) {
            attribute(school + "spell_power", 1.0D, 10.0D);
        }
    }

    private static void attribute(String name, double defaultValue, double max) {
        ATTRIBUTES.put(name, new RangedAttribute("attribute.irons_spellbooks." + name, defaultValue, 0.0D, max));
    }

    public IronsSpellbooks() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        DeferredRegister<Attribute> register = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, MODID);
        ATTRIBUTES.forEach((name, attribute) -> register.register(name, () -> attribute));
        register.register(modBus);
        modBus.addListener(this::addToPlayers);
    }

    private void addToPlayers(EntityAttributeModificationEvent event) {
        ATTRIBUTES.values().forEach(attribute -> event.add(EntityType.f_20532_, attribute));
    }
}
