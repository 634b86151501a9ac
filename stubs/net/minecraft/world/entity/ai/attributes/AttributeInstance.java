// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.nbt.*;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<AttributeModifier.Operation, Map<UUID, AttributeModifier>> modifiersByOperation = new EnumMap<>(AttributeModifier.Operation.class);
    private final Map<UUID, AttributeModifier> modifierById = new LinkedHashMap<>();
    private final Set<AttributeModifier> permanentModifiers = new HashSet<>();
    private double baseValue;
    private boolean dirty = true;
    private double cachedValue;
    private final Consumer<AttributeInstance> onDirty;

    public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
        this.attribute = attribute;
        this.onDirty = onDirty;
        this.baseValue = attribute.m_22082_();
        for (AttributeModifier.Operation operation : AttributeModifier.Operation.values()) {
            this.modifiersByOperation.put(operation, new LinkedHashMap<>());
        }
    }

    public Attribute m_22099_() {
        return this.attribute;
    }

    public double m_22115_() {
        return this.baseValue;
    }

    public void m_22100_(double baseValue) {
        if (baseValue != this.baseValue) {
            this.baseValue = baseValue;
            this.setDirty();
        }
    }

    public Collection<AttributeModifier> m_22104_(AttributeModifier.Operation operation) {
        return this.modifiersByOperation.get(operation).values();
    }

    public Set<AttributeModifier> m_22122_() {
        return new HashSet<>(this.modifierById.values());
    }

    public AttributeModifier m_22111_(UUID id) {
        return this.modifierById.get(id);
    }

    public AttributeModifier getModifier(UUID id) {
        return this.m_22111_(id);
    }

    public boolean m_22109_(AttributeModifier modifier) {
        return this.modifierById.get(modifier.m_22209_()) != null;
    }

    private void addModifier(AttributeModifier modifier) {
        AttributeModifier existing = this.modifierById.putIfAbsent(modifier.m_22209_(), modifier);
        if (existing != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.modifiersByOperation.get(modifier.m_22217_()).put(modifier.m_22209_(), modifier);
        this.setDirty();
    }

    public void m_22118_(AttributeModifier modifier) {
        this.addModifier(modifier);
    }

    public void addTransientModifier(AttributeModifier modifier) {
        this.m_22118_(modifier);
    }

    public void m_22125_(AttributeModifier modifier) {
        this.addModifier(modifier);
        this.permanentModifiers.add(modifier);
    }

    protected void setDirty() {
        this.dirty = true;
        if (this.onDirty != null) {
            this.onDirty.accept(this);
        }
    }

    public void m_22130_(AttributeModifier modifier) {
        this.modifiersByOperation.get(modifier.m_22217_()).remove(modifier.m_22209_());
        this.modifierById.remove(modifier.m_22209_());
        this.permanentModifiers.remove(modifier);
        this.setDirty();
    }

    public void m_22120_(UUID id) {
        AttributeModifier modifier = this.m_22111_(id);
        if (modifier != null) {
            this.m_22130_(modifier);
        }
    }

    public void removeModifier(UUID id) {
        this.m_22120_(id);
    }

    public boolean m_22127_(UUID id) {
        AttributeModifier modifier = this.m_22111_(id);
        if (modifier != null && this.permanentModifiers.contains(modifier)) {
            this.m_22130_(modifier);
            return true;
        }
        return false;
    }

    public void m_22132_() {
        for (AttributeModifier modifier : this.m_22122_()) {
            this.m_22130_(modifier);
        }
    }

    public double m_22135_() {
        if (this.dirty) {
            this.cachedValue = this.calculateValue();
            this.dirty = false;
        }
        return this.cachedValue;
    }

    public double getValue() {
        return this.m_22135_();
    }

    private double calculateValue() {
        double base = this.m_22115_();
        for (AttributeModifier modifier : this.m_22104_(AttributeModifier.Operation.ADDITION)) {
            base += modifier.m_22218_();
        }
        double value = base;
        for (AttributeModifier modifier : this.m_22104_(AttributeModifier.Operation.MULTIPLY_BASE)) {
            value += base * modifier.m_22218_();
        }
        for (AttributeModifier modifier : this.m_22104_(AttributeModifier.Operation.MULTIPLY_TOTAL)) {
            value *= 1.0D + modifier.m_22218_();
        }
        return this.attribute.m_6740_(value);
    }

    public void m_22102_(AttributeInstance other) {
        this.baseValue = other.baseValue;
        this.modifierById.clear();
        this.permanentModifiers.clear();
        for (Map<UUID, AttributeModifier> map : this.modifiersByOperation.values()) {
            map.clear();
        }
        for (AttributeModifier modifier : other.permanentModifiers) {
            this.m_22125_(modifier);
        }
        this.setDirty();
    }

    public CompoundTag m_22136_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", this.attribute.m_22087_());
        tag.m_128347_("Base", this.baseValue);
        if (!this.permanentModifiers.isEmpty()) {
            ListTag list = new ListTag();
            for (AttributeModifier modifier : this.permanentModifiers) {
                list.add(modifier.m_22219_());
            }
            tag.m_128365_("Modifiers", list);
        }
        return tag;
    }

    public void m_22113_(CompoundTag tag) {
        this.baseValue = tag.m_128459_("Base");
        if (tag.m_128425_("Modifiers", 9)) {
            ListTag list = tag.m_128437_("Modifiers", 10);
            for (int i = 0; i < list.size(); ++i) {
                AttributeModifier modifier = AttributeModifier.m_22212_(list.m_128728_(i));
                if (modifier != null) {
                    AttributeModifier old = this.modifierById.get(modifier.m_22209_());
                    if (old != null) {
                        this.m_22130_(old);
                    }
                    this.m_22125_(modifier);
                }
            }
        }
        this.setDirty();
    }
}
