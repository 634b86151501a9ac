// Stand-in for Minecraft's net.minecraft.nbt.LongTag, written from this mod's callers: called members only.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    private final long data;

    private LongTag(long data) {
        this.data = data;
    }

    public static LongTag valueOf(long data) {
        return new LongTag(data);
    }

    @Override
    public byte getId() {
        return TAG_LONG;
    }

    @Override
    public Number getAsNumber() {
        return data;
    }
}
