// Stand-in for Curios API's top.theillusivec4.curios.api.client.CuriosRendererRegistry, written from this mod's callers: called members only.
package top.theillusivec4.curios.api.client;

public class CuriosRendererRegistry {
}
