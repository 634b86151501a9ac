// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

public record ModConfig(Type type, String fileName) {
    public enum Type {
        COMMON
    }
}
