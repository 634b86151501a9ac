// Stand-in for Curios API's top.theillusivec4.curios.api.CuriosApi, written from this mod's callers: called members only.
package top.theillusivec4.curios.api;

public class CuriosApi {
}
