// Stand-in for Apothic Attributes' PercentBasedAttribute.
package dev.shadowsoffire.attributeslib.impl;

import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public class PercentBasedAttribute extends RangedAttribute {
    public PercentBasedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        super(descriptionId, defaultValue, minValue, maxValue);
    }
}
