// Stand-in for Curios API's top.theillusivec4.curios.api.type.capability.ICurioItem, written from this mod's callers: called members only.
package top.theillusivec4.curios.api.type.capability;

public interface ICurioItem {
}
