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
        return other instanceof AttributeModifier modifier && this.id.equals(modifier.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    public CompoundTag m_22219_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", this.name);
        tag.m_128347_("Amount", this.amount);
        tag.m_128405_("Operation", this.operation.ordinal());
        tag.m_128362_("UUID", this.id);
        return tag;
    }

    public static AttributeModifier m_22212_(CompoundTag tag) {
        // An unknown operation index throws here, where Minecraft catches the failure, logs it and
        // returns null.
        return new AttributeModifier(tag.m_128342_("UUID"), tag.m_128461_("Name"), tag.m_128459_("Amount"), Operation.values()[tag.m_128451_("Operation")]);
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
