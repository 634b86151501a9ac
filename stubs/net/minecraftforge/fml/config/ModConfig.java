// Stand-in for Forge's net.minecraftforge.fml.config.ModConfig, written from this mod's callers: called members only.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
    ;
    }
}
