// Stand-in for Lionfish API's com.github.L_Ender.lionfishapi.server.animation.IAnimatedEntity, written from this mod's callers: called members only.
package com.github.L_Ender.lionfishapi.server.animation;

/** An entity that plays one Animation at a time and counts its ticks. */
public interface IAnimatedEntity {
    Animation NO_ANIMATION = Animation.create(0);

    int getAnimationTick();

    void setAnimationTick(int tick);

    Animation getAnimation();

    void setAnimation(Animation animation);

    default Animation[] getAnimations() {
        return new Animation[] {NO_ANIMATION};
    }
}
