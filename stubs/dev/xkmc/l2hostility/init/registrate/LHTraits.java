// Stand-in for L2 Hostility's LHTraits.
package dev.xkmc.l2hostility.init.registrate;

import com.google.common.base.Suppliers;

import dev.xkmc.l2hostility.content.traits.base.MobTrait;
import dev.xkmc.l2hostility.content.traits.common.ReflectTrait;
import dev.xkmc.l2hostility.content.traits.legendary.*;

import java.util.function.Supplier;

public final class LHTraits {
    public static final Supplier<MobTrait> POTION = Suppliers.memoize(MobTrait::new);
    public static final Supplier<ReflectTrait> REFLECT = Suppliers.memoize(ReflectTrait::new);
    public static final Supplier<DispellTrait> DISPELL = Suppliers.memoize(DispellTrait::new);
    public static final Supplier<RagnarokTrait> RAGNAROK = Suppliers.memoize(RagnarokTrait::new);
}
