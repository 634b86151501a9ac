// Stand-in for Goety's ModAttributes.
package com.Polarice3.Goety.init;

import com.Polarice3.Goety.Goety;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.registries.*;

public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, Goety.MOD_ID);

    public static final RegistryObject<Attribute> SPELL_POTENCY = potency("spell_potency");
    public static final RegistryObject<Attribute> ABYSS_POTENCY = potency("abyss_potency");
    public static final RegistryObject<Attribute> FROST_POTENCY = potency("frost_potency");
    public static final RegistryObject<Attribute> GEOMANCY_POTENCY = potency("geomancy_potency");
    public static final RegistryObject<Attribute> NECROMANCY_POTENCY = potency("necromancy_potency");
    public static final RegistryObject<Attribute> NETHER_POTENCY = potency("nether_potency");
    public static final RegistryObject<Attribute> STORM_POTENCY = potency("storm_potency");
    public static final RegistryObject<Attribute> VOID_POTENCY = potency("void_potency");
    public static final RegistryObject<Attribute> WILD_POTENCY = potency("wild_potency");
    public static final RegistryObject<Attribute> WIND_POTENCY = potency("wind_potency");

    public static final RegistryObject<Attribute> CASTING_SPEED = register("casting_speed", 1.0D, 0.1D);

    private static RegistryObject<Attribute> potency(String name) {
        return register(name, 0.0D, 0.0D);
    }

    private static RegistryObject<Attribute> register(String name, double defaultValue, double min) {
        return ATTRIBUTES.register(name, () -> new RangedAttribute("attribute.name.goety." + name, defaultValue, min, 1024.0D).m_22084_(true));
    }

    // In registration order.
    public static List<RegistryObject<Attribute>> all() {
        return List.copyOf(ATTRIBUTES.getEntries());
    }

    public static void onAttributeModification(EntityAttributeModificationEvent event) {
        for (RegistryObject<Attribute> attribute : all()) {
            event.add(EntityType.f_20532_, attribute.get());
        }
    }
}
