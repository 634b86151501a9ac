// Stand-in for L2 Hostility's dev.xkmc.l2hostility.init.registrate.LHTraits, written from this mod's callers: called members only.
package dev.xkmc.l2hostility.init.registrate;

import com.google.common.base.Suppliers;

import dev.xkmc.l2hostility.content.traits.base.MobTrait;
import dev.xkmc.l2hostility.content.traits.common.ReflectTrait;
import dev.xkmc.l2hostility.content.traits.legendary.DispellTrait;
import dev.xkmc.l2hostility.content.traits.legendary.RagnarokTrait;

import java.util.function.Supplier;

/** The traits, one instance each, made on first get(). */
public final class LHTraits {
    /** A trait whose effects on a target go through TraitEffectCache (and may be reflected). */
    public static final Supplier<MobTrait> POTION = Suppliers.memoize(MobTrait::new);
    public static final Supplier<ReflectTrait> REFLECT = Suppliers.memoize(ReflectTrait::new);
    public static final Supplier<DispellTrait> DISPELL = Suppliers.memoize(DispellTrait::new);
    public static final Supplier<RagnarokTrait> RAGNAROK = Suppliers.memoize(RagnarokTrait::new);

    private LHTraits() {
    }
}
