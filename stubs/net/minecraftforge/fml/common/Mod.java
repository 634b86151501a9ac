// Stand-in for Forge's net.minecraftforge.fml.common.Mod, written from this mod's callers: called members only.
package net.minecraftforge.fml.common;

public @interface Mod {
    public @interface EventBusSubscriber {
        public enum Bus {
    ;
        }
    }
}
