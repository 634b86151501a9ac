// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import com.google.common.collect.Multimap;

import net.minecraft.nbt.*;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

    // Every attribute of the supplier gets an instance at its base value.
    public AttributeMap(AttributeSupplier supplier) {
        supplier.baseValues.forEach((attribute, base) -> {
            AttributeInstance instance = new AttributeInstance(attribute, null);
            instance.m_22100_(base);
            this.attributes.put(attribute, instance);
        });
    }

    public AttributeInstance m_22146_(Attribute attribute) {
        return this.attributes.get(attribute);
    }

    public boolean m_22171_(Attribute attribute) {
        return this.attributes.containsKey(attribute);
    }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = this.attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        }
        return instance.m_22135_();
    }

    public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = this.attributes.get(attribute);
            if (instance != null) {
                instance.m_22118_(modifier);
            }
        });
    }

    public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = this.attributes.get(attribute);
            if (instance != null) {
                instance.m_22130_(modifier);
            }
        });
    }

    public ListTag m_22180_() {
        ListTag list = new ListTag();
        this.attributes.values().forEach(instance -> list.add(instance.m_22136_()));
        return list;
    }

    public void m_22168_(ListTag list) {
        for (int i = 0; i < list.size(); ++i) {
            CompoundTag saved = list.m_128728_(i);
            this.attributes.forEach((attribute, instance) -> {
                // Entries match by description id, where Minecraft looks the saved name up in the
                // attribute registry; unknown names are skipped without any warning.
                if (attribute.m_22087_().equals(saved.m_128461_("Name"))) {
                    instance.m_22113_(saved);
                }
            });
        }
    }
}
