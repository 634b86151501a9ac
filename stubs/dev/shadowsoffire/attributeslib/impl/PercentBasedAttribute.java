// Stand-in for Apothic Attributes' dev.shadowsoffire.attributeslib.impl.PercentBasedAttribute, written from this mod's callers: called members only.
package dev.shadowsoffire.attributeslib.impl;

import net.minecraft.world.entity.ai.attributes.RangedAttribute;

/** A ranged attribute whose value is shown as a percentage; it holds and clamps values like any other. */
public class PercentBasedAttribute extends RangedAttribute {

    public PercentBasedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        super(descriptionId, defaultValue, minValue, maxValue);
    }
}
