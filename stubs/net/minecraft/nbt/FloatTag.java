// Stand-in for Minecraft's FloatTag.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private FloatTag(float data) {
        super(TAG_FLOAT, data);
    }

    /**
     * Always a new tag; vanilla reuses one instance for zero.
     */
    public static FloatTag valueOf(float data) {
        return new FloatTag(data);
    }
}
