// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.nbt.*;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    // Ids of the modifiers that are saved with the entity.
    private final Set<UUID> permanent = new HashSet<>();
    private double baseValue;

    // onDirty is the client-sync hook; nothing is synced here.
    public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
        this.attribute = attribute;
        this.baseValue = attribute.m_22082_();
    }

    public double m_22115_() {
        return this.baseValue;
    }

    public void m_22100_(double baseValue) {
        this.baseValue = baseValue;
    }

    public AttributeModifier m_22111_(UUID id) {
        return this.modifiers.get(id);
    }

    public AttributeModifier getModifier(UUID id) {
        return this.m_22111_(id);
    }

    /**
     * A modifier whose id is already present silently replaces the old one here; Minecraft's add
     * methods throw IllegalArgumentException instead.
     */
    public void m_22118_(AttributeModifier modifier) {
        this.modifiers.put(modifier.m_22209_(), modifier);
    }

    public void addTransientModifier(AttributeModifier modifier) {
        this.m_22118_(modifier);
    }

    public void m_22125_(AttributeModifier modifier) {
        this.m_22118_(modifier);
        this.permanent.add(modifier.m_22209_());
    }

    public void m_22130_(AttributeModifier modifier) {
        this.m_22120_(modifier.m_22209_());
    }

    public void m_22120_(UUID id) {
        this.modifiers.remove(id);
        this.permanent.remove(id);
    }

    public void removeModifier(UUID id) {
        this.m_22120_(id);
    }

    // Base plus additions, then each MULTIPLY_BASE adds base * amount, then each MULTIPLY_TOTAL scales the total.
    public double m_22135_() {
        double base = this.baseValue;
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) {
                base += modifier.m_22218_();
            }
        }
        double value = base;
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) {
                value += base * modifier.m_22218_();
            }
        }
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                value *= 1.0D + modifier.m_22218_();
            }
        }
        return this.attribute.m_6740_(value);
    }

    public CompoundTag m_22136_() {
        CompoundTag tag = new CompoundTag();
        // The description id is saved as the name, where Minecraft saves the attribute's registry
        // key.
        tag.m_128359_("Name", this.attribute.m_22087_());
        tag.m_128347_("Base", this.baseValue);
        ListTag list = new ListTag();
        this.permanent.forEach(id -> list.add(this.modifiers.get(id).m_22219_()));
        tag.m_128365_("Modifiers", list);
        return tag;
    }

    public void m_22113_(CompoundTag tag) {
        this.baseValue = tag.m_128459_("Base");
        ListTag list = tag.m_128437_("Modifiers", 10);
        for (int i = 0; i < list.size(); ++i) {
            this.m_22125_(AttributeModifier.m_22212_(list.m_128728_(i)));
        }
    }
}
