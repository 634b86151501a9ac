// Stand-in for Minecraft's net.minecraft.world.inventory.DataSlot, written from this mod's callers: called members only.
package net.minecraft.world.inventory;

/** An int a menu keeps in step with its screen. */
public abstract class DataSlot {
    private int prevValue;

    /** get */
    public abstract int m_6501_();

    /** set */
    public abstract void m_6422_(int value);

    /** standalone: a data slot holding its own value */
    public static DataSlot m_39401_() {
        return new DataSlot() {
            private int value;

            @Override
            public int m_6501_() {
                return value;
            }

            @Override
            public void m_6422_(int value) {
                this.value = value;
            }
        };
    }

    /** checkAndClearUpdateFlag: true when the value changed since the last check */
    public boolean m_39409_() {
        int value = m_6501_();
        boolean changed = value != prevValue;
        prevValue = value;
        return changed;
    }
}
