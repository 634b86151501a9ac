// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType();
    public static final SoundType f_56743_ = new SoundType();
    public static final SoundType f_222472_ = new SoundType();
}
