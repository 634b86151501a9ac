// Stand-in for Minecraft's AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.nbt.CompoundTag;

public class AttributeModifier {
    private final double amount;
    private final Operation operation;
    private final String name;
    private final UUID id;

    public AttributeModifier(String name, double amount, Operation operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID m_22209_() {
        return this.id;
    }

    public String m_22214_() {
        return this.name;
    }

    public Operation m_22217_() {
        return this.operation;
    }

    public double m_22218_() {
        return this.amount;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AttributeModifier modifier && Objects.equals(this.id, modifier.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + this.amount + ", operation=" + this.operation + ", name='" + this.name + "', id=" + this.id + "}";
    }

    public CompoundTag m_22219_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", this.name);
        tag.m_128347_("Amount", this.amount);
        tag.m_128405_("Operation", this.operation.m_22235_());
        tag.m_128362_("UUID", this.id);
        return tag;
    }

    public static AttributeModifier m_22212_(CompoundTag tag) {
        try {
            UUID uuid = tag.m_128342_("UUID");
            Operation operation = Operation.m_22236_(tag.m_128451_("Operation"));
            return new AttributeModifier(uuid, tag.m_128461_("Name"), tag.m_128459_("Amount"), operation);
        } catch (Exception e) {
            return null;
        }
    }

    public enum Operation {
        ADDITION(0),
        MULTIPLY_BASE(1),
        MULTIPLY_TOTAL(2);

        private final int value;

        Operation(int value) {
            this.value = value;
        }

        public int m_22235_() {
            return this.value;
        }

        public static Operation m_22236_(int value) {
            for (Operation operation : values()) {
                if (operation.value == value) {
                    return operation;
                }
            }
            throw new IllegalArgumentException("No operation with value " + value);
        }
    }
}
