// Stand-in for Minecraft's NumericTag.
package net.minecraft.nbt;

// One class for every number type: the id tells which (byte, short, int, long, float, double).
public class NumericTag implements Tag {
    private final byte id;
    private final Number data;

    public NumericTag(int id, Number data) {
        this.id = (byte) id;
        this.data = data;
    }

    @Override
    public byte getId() {
        return id;
    }

    public long getAsLong() {
        return data.longValue();
    }

    public int getAsInt() {
        // Truncates floats and doubles toward zero (-1.5 gives -1); Minecraft's FloatTag and
        // DoubleTag floor (-2).
        return data.intValue();
    }

    public short getAsShort() {
        return data.shortValue();
    }

    public byte getAsByte() {
        return data.byteValue();
    }

    public double getAsDouble() {
        return data.doubleValue();
    }

    public float getAsFloat() {
        return data.floatValue();
    }

    @Override
    public Tag copy() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumericTag n && n.id == id && n.data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
