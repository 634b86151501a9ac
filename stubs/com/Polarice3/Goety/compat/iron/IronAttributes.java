// Stand-in for Goety's IronAttributes.
package com.Polarice3.Goety.compat.iron;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.ForgeRegistries;

public class IronAttributes {
    public static final Attribute MAX_MANA = find("max_mana", 100.0D, 0.0D, 1000000.0D);
    public static final Attribute SPELL_RESIST = find("spell_resist", 1.0D, 0.0D, 10.0D);

    private static Attribute find(String name, double defaultValue, double min, double max) {
        Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", name));
        return attribute != null ? attribute : new RangedAttribute("attribute.irons_spellbooks." + name, defaultValue, min, max);
    }
}
