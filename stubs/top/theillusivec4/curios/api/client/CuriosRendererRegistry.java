// Stand-in for Curios API's CuriosRendererRegistry.
package top.theillusivec4.curios.api.client;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

// Each item's renderer is built once, when first asked for.
public class CuriosRendererRegistry {
    private static final Map<Item, Supplier<ICurioRenderer>> SUPPLIERS = new HashMap<>();
    private static final Map<Item, ICurioRenderer> RENDERERS = new HashMap<>();

    public static void register(Item item, Supplier<ICurioRenderer> renderer) {
        SUPPLIERS.put(item, renderer);
    }

    public static Optional<ICurioRenderer> getRenderer(Item item) {
        return Optional.ofNullable(SUPPLIERS.containsKey(item)
                ? RENDERERS.computeIfAbsent(item, key -> SUPPLIERS.get(key).get()) : null);
    }
}
