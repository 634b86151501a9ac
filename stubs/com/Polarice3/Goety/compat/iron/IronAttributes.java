// Stand-in for Goety's IronAttributes.
package com.Polarice3.Goety.compat.iron;

import io.redspace.ironsspellbooks.IronsSpellbooks;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class IronAttributes {
    public static final Attribute MAX_MANA = IronsSpellbooks.ATTRIBUTES.get("max_mana");
    public static final Attribute SPELL_RESIST = IronsSpellbooks.ATTRIBUTES.get("spell_resist");
}
