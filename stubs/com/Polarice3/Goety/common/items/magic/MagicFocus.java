// Stand-in for Goety's MagicFocus.
package com.Polarice3.Goety.common.items.magic;

import com.Polarice3.Goety.api.items.magic.IFocus;
import com.Polarice3.Goety.api.magic.ISpell;

import net.minecraft.world.item.*;

public class MagicFocus extends Item implements IFocus {
    private final ISpell spell;

    public MagicFocus(ISpell spell) {
        super(new Item.Properties().m_41487_(1));
        this.spell = spell;
    }

    @Override
    public ISpell getSpell() {
        return this.spell;
    }
}
