// Stand-in for Goety's com.Polarice3.Goety.api.items.magic.IFocus, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.items.magic;

import com.Polarice3.Goety.api.magic.ISpell;

/** An item that holds a spell; a wand casts the spell of the focus inside it. */
public interface IFocus {
    ISpell getSpell();
}
