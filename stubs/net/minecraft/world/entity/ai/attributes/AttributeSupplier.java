// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    final Map<Attribute, Double> baseValues;

    private AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    public static Builder m_22244_() {
        return new Builder();
    }

    public static class Builder {
        private final Map<Attribute, Double> builder = new HashMap<>();

        public Builder() {
        }

        public Builder(AttributeSupplier supplier) {
            this.builder.putAll(supplier.baseValues);
        }

        public Builder m_22266_(Attribute attribute) {
            return this.m_22268_(attribute, attribute.m_22082_());
        }

        /**
         * Puts keep working after m_22265_ in this stub, while Minecraft's builder throws once it
         * has built a supplier.
         */
        public Builder m_22268_(Attribute attribute, double baseValue) {
            this.builder.put(attribute, baseValue);
            return this;
        }

        public Builder combine(Builder other) {
            this.builder.putAll(other.builder);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(this.builder);
        }
    }
}
