// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283808_ = new MapColor(0, 0);
    public static final MapColor f_283927_ = new MapColor(29, 1644825);
    public final int f_283805_;
    public final int f_283871_;

    private MapColor(int id, int color) {
        this.f_283805_ = id;
        this.f_283871_ = color;
    }
}
