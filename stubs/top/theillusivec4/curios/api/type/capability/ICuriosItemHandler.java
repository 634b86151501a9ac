// Stand-in for Curios API's ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.Multimap;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.*;

/**
 * A class in this stub, where Curios has an interface; no slot types or counts are set, so any
 * identifier works and its list grows as needed.
 */
public class ICuriosItemHandler {
    private final LivingEntity wearer;
    private final Map<String, List<ItemStack>> curios = new LinkedHashMap<>();

    public ICuriosItemHandler(LivingEntity wearer) {
        this.wearer = wearer;
    }

    // Swaps the stack in, moving curio attribute modifiers and calling onUnequip.
    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        List<ItemStack> stacks = this.curios.computeIfAbsent(identifier, id -> new ArrayList<>());
        while (stacks.size() <= index) {
            stacks.add(ItemStack.f_41583_);
        }
        ItemStack old = stacks.set(index, stack);
        // Every context in this stub is non-cosmetic and visible, whatever the slot.
        SlotContext context = new SlotContext(identifier, this.wearer, index, false, true);
        UUID uuid = UUID.nameUUIDFromBytes((identifier + index).getBytes());
        if (!old.m_41619_() && old.m_41720_() instanceof ICurioItem curio) {
            updateModifiers(curio.getAttributeModifiers(context, uuid, old), false);
            curio.onUnequip(context, stack, old);
        }
        if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio) {
            updateModifiers(curio.getAttributeModifiers(context, uuid, stack), true);
        }
    }

    // Puts the stack in the first empty slot of that type.
    public void equip(String identifier, ItemStack stack) {
        List<ItemStack> stacks = this.curios.getOrDefault(identifier, List.of());
        int index = 0;
        while (index < stacks.size() && !stacks.get(index).m_41619_()) {
            index++;
        }
        setEquippedCurio(identifier, index, stack);
    }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        return equipped().stream().filter(result -> filter.test(result.stack())).findFirst();
    }

    public void tick() {
        for (SlotResult result : equipped()) {
            result.stack().m_41666_(this.wearer.m_9236_(), this.wearer, -1, false);
            if (result.stack().m_41720_() instanceof ICurioItem curio) {
                curio.curioTick(result.slotContext(), result.stack());
            }
        }
    }

    private List<SlotResult> equipped() {
        List<SlotResult> found = new ArrayList<>();
        this.curios.forEach((id, stacks) -> {
            for (int i = 0; i < stacks.size(); i++) {
                if (!stacks.get(i).m_41619_()) {
                    found.add(new SlotResult(new SlotContext(id, this.wearer, i, false, true), stacks.get(i)));
                }
            }
        });
        return found;
    }

    private void updateModifiers(Multimap<Attribute, AttributeModifier> modifiers, boolean add) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = this.wearer.m_21051_(attribute);
            if (instance == null) {
                return;
            }
            instance.m_22120_(modifier.m_22209_());
            if (add) {
                instance.addTransientModifier(modifier);
            }
        });
    }
}
