package net.elbevio.goetytranscended.client.render;

/** The Void Star shader's time uniform, in seconds. */
public class VoidStarShaders {
    public static float time;

    public static void setTime(float seconds) {
        time = seconds;
    }
}
