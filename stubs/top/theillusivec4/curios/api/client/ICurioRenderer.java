// Stand-in for Curios API's ICurioRenderer.
package top.theillusivec4.curios.api.client;

// Nothing draws worn curios here, so the render call is left out.
public interface ICurioRenderer {
}
