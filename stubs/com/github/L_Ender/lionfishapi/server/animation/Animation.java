// Stand-in for Lionfish API's com.github.L_Ender.lionfishapi.server.animation.Animation, written from this mod's callers: called members only.
package com.github.L_Ender.lionfishapi.server.animation;

/** A named-by-identity animation lasting a number of ticks. */
public class Animation {
    private final int duration;

    private Animation(int duration) {
        this.duration = duration;
    }

    public static Animation create(int duration) {
        return new Animation(duration);
    }

    public int getDuration() {
        return this.duration;
    }
}
