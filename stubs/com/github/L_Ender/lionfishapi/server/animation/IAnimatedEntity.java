// Stand-in for Lionfish API's IAnimatedEntity.
package com.github.L_Ender.lionfishapi.server.animation;

public interface IAnimatedEntity {
    Animation NO_ANIMATION = Animation.create(0);

    int getAnimationTick();

    Animation getAnimation();

    void setAnimation(Animation animation);

    default Animation[] getAnimations() {
        return new Animation[] {NO_ANIMATION};
    }
}
