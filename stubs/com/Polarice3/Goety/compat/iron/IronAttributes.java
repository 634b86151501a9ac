// Stand-in for Goety's com.Polarice3.Goety.compat.iron.IronAttributes, written from this mod's callers: called members only.
package com.Polarice3.Goety.compat.iron;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Iron's Spells attributes. Read only when Iron's Spells is loaded (see IronLoaded); its own
 * registered attribute is used, else one with its id and default stands in for it.
 */
public class IronAttributes {
    public static final Attribute MAX_MANA = find("max_mana", 100.0D, 0.0D, 1000000.0D);
    public static final Attribute SPELL_RESIST = find("spell_resist", 1.0D, 0.0D, 10.0D);

    private static Attribute find(String name, double defaultValue, double min, double max) {
        Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", name));
        return attribute != null ? attribute : new RangedAttribute("attribute.irons_spellbooks." + name, defaultValue, min, max);
    }
}
