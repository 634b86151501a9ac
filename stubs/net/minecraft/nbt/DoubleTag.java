// Stand-in for Minecraft's DoubleTag.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private DoubleTag(double data) {
        super(TAG_DOUBLE, data);
    }

    /**
     * A new tag on every call, zero included; vanilla shares one instance for zero.
     */
    public static DoubleTag valueOf(double data) {
        return new DoubleTag(data);
    }
}
