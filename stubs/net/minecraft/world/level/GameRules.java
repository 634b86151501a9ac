// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level;

// Nothing changes a rule here, so every rule keeps its default value.
public class GameRules {
    public static final Key<BooleanValue> f_46135_ = new Key<>(true); // doMobLoot

    public boolean m_46207_(Key<BooleanValue> key) {
        return key.defaultValue;
    }

    public static final class Key<T> {
        private final boolean defaultValue;

        private Key(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public static class BooleanValue {
    }
}
