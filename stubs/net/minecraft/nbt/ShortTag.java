// Stand-in for Minecraft's net.minecraft.nbt.ShortTag, written from this mod's callers: called members only.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
    private final short data;

    private ShortTag(short data) {
        this.data = data;
    }

    public static ShortTag valueOf(short data) {
        return new ShortTag(data);
    }

    @Override
    public byte getId() {
        return TAG_SHORT;
    }

    @Override
    public Number getAsNumber() {
        return data;
    }
}
