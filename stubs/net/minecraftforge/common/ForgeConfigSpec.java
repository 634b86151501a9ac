// Stand-in for Forge's net.minecraftforge.common.ForgeConfigSpec, written from this mod's callers: called members only.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
    }
    public static class ConfigValue<T> {
    }
}
