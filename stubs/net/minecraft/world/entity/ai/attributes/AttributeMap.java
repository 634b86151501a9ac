// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import com.google.common.collect.Multimap;

import net.minecraft.nbt.*;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Set<AttributeInstance> dirtyAttributes = new HashSet<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    private void onAttributeModified(AttributeInstance instance) {
        if (instance.m_22099_().m_22086_()) {
            this.dirtyAttributes.add(instance);
        }
    }

    public Set<AttributeInstance> m_22145_() {
        return this.dirtyAttributes;
    }

    public Collection<AttributeInstance> m_22170_() {
        return this.attributes.values();
    }

    public AttributeInstance m_22146_(Attribute attribute) {
        AttributeInstance instance = this.attributes.get(attribute);
        if (instance == null) {
            instance = this.supplier.m_22250_(this::onAttributeModified, attribute);
            if (instance != null) {
                this.attributes.put(attribute, instance);
            }
        }
        return instance;
    }

    public boolean m_22171_(Attribute attribute) {
        return this.attributes.get(attribute) != null || this.supplier.m_22258_(attribute);
    }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = this.attributes.get(attribute);
        return instance != null ? instance.m_22135_() : this.supplier.m_22245_(attribute);
    }

    public double m_22185_(Attribute attribute) {
        AttributeInstance instance = this.attributes.get(attribute);
        return instance != null ? instance.m_22115_() : this.supplier.m_22253_(attribute);
    }

    public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = this.m_22146_(attribute);
            if (instance != null) {
                instance.m_22120_(modifier.m_22209_());
                instance.m_22118_(modifier);
            }
        });
    }

    public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.asMap().forEach((attribute, list) -> {
            AttributeInstance instance = this.attributes.get(attribute);
            if (instance != null) {
                list.forEach(instance::m_22130_);
            }
        });
    }

    public ListTag m_22180_() {
        ListTag list = new ListTag();
        for (AttributeInstance instance : this.attributes.values()) {
            list.add(instance.m_22136_());
        }
        return list;
    }

    public void m_22168_(ListTag list) {
        for (int i = 0; i < list.size(); ++i) {
            CompoundTag saved = list.m_128728_(i);
            String name = saved.m_128461_("Name");
            for (Attribute attribute : this.supplier.instances().keySet()) {
                if (attribute.m_22087_().equals(name)) {
                    AttributeInstance instance = this.m_22146_(attribute);
                    if (instance != null) {
                        instance.m_22113_(saved);
                    }
                }
            }
        }
    }
}
