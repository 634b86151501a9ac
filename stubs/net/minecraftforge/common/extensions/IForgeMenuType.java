// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeMenuType, written from this mod's callers: called members only.
package net.minecraftforge.common.extensions;

public interface IForgeMenuType {
}
