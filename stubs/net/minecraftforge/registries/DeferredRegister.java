// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister, written from this mod's callers: called members only.
package net.minecraftforge.registries;

public class DeferredRegister<T> {
}
