// Stand-in for Lionfish API's com.github.L_Ender.lionfishapi.server.animation.IAnimatedEntity, written from this mod's callers: called members only.
package com.github.L_Ender.lionfishapi.server.animation;

public interface IAnimatedEntity {
}
