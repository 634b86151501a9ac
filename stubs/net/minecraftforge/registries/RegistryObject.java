// Stand-in for Forge's net.minecraftforge.registries.RegistryObject, written from this mod's callers: called members only.
package net.minecraftforge.registries;

public class RegistryObject<T> {
}
