// Stand-in for Curios API's ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;

import top.theillusivec4.curios.api.*;

public class ICuriosItemHandler {
    private final LivingEntity wearer;
    private final Map<String, List<ItemStack>> curios = new LinkedHashMap<>();

    public ICuriosItemHandler(LivingEntity wearer) {
        this.wearer = wearer;
    }

    public LivingEntity getWearer() {
        return this.wearer;
    }

    public Map<String, List<ItemStack>> getCurios() {
        Map<String, List<ItemStack>> view = new LinkedHashMap<>();
        this.curios.forEach((id, stacks) -> view.put(id, Collections.unmodifiableList(stacks)));
        return Collections.unmodifiableMap(view);
    }

    public ItemStack getEquippedCurio(String identifier, int index) {
        List<ItemStack> stacks = this.curios.get(identifier);
        return stacks == null || index < 0 || index >= stacks.size() ? ItemStack.f_41583_ : stacks.get(index);
    }

    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        List<ItemStack> stacks = this.curios.computeIfAbsent(identifier, id -> new ArrayList<>());
        while (stacks.size() <= index) {
            stacks.add(ItemStack.f_41583_);
        }
        ItemStack old = stacks.get(index);
        if (old == stack) {
            return;
        }
        stacks.set(index, stack);
        SlotContext context = new SlotContext(identifier, this.wearer, index);
        if (!old.m_41619_() && old.m_41720_() instanceof ICurioItem curio) {
            removeModifiers(curio.getAttributeModifiers(context, slotUuid(identifier, index), old));
            curio.onUnequip(context, stack, old);
        }
        if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio) {
            addModifiers(curio.getAttributeModifiers(context, slotUuid(identifier, index), stack));
            curio.onEquip(context, old, stack);
        }
    }

    public int equip(String identifier, ItemStack stack) {
        List<ItemStack> stacks = this.curios.computeIfAbsent(identifier, id -> new ArrayList<>());
        int index = 0;
        while (index < stacks.size() && !stacks.get(index).m_41619_()) {
            index++;
        }
        setEquippedCurio(identifier, index, stack);
        return index;
    }

    public Optional<SlotResult> findFirstCurio(Item item) {
        return findFirstCurio(stack -> stack.m_41720_() == item);
    }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        List<SlotResult> found = findCurios(filter);
        return found.isEmpty() ? Optional.empty() : Optional.of(found.get(0));
    }

    public List<SlotResult> findCurios(Item item) {
        return findCurios(stack -> stack.m_41720_() == item);
    }

    public List<SlotResult> findCurios(Predicate<ItemStack> filter) {
        List<SlotResult> found = new ArrayList<>();
        this.curios.forEach((id, stacks) -> {
            for (int i = 0; i < stacks.size(); i++) {
                ItemStack stack = stacks.get(i);
                if (!stack.m_41619_() && filter.test(stack)) {
                    found.add(new SlotResult(new SlotContext(id, this.wearer, i), stack));
                }
            }
        });
        return found;
    }

    public boolean isEquipped(Item item) {
        return findFirstCurio(item).isPresent();
    }

    public boolean isEquipped(Predicate<ItemStack> filter) {
        return findFirstCurio(filter).isPresent();
    }

    public void tick() {
        for (SlotResult result : findCurios(stack -> true)) {
            result.stack().m_41666_(this.wearer.m_9236_(), this.wearer, -1, false);
            if (result.stack().m_41720_() instanceof ICurioItem curio) {
                curio.curioTick(result.slotContext(), result.stack());
            }
        }
    }

    private static UUID slotUuid(String identifier, int index) {
        return UUID.nameUUIDFromBytes((identifier + index).getBytes(StandardCharsets.UTF_8));
    }

    private void addModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = this.wearer.m_21051_(attribute);
            if (instance != null && instance.m_22111_(modifier.m_22209_()) == null) {
                instance.addTransientModifier(modifier);
            }
        });
    }

    private void removeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = this.wearer.m_21051_(attribute);
            if (instance != null) {
                instance.m_22120_(modifier.m_22209_());
            }
        });
    }
}
