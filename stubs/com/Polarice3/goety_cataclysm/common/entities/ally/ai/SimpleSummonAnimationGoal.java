// Stand-in for Goety Cataclysm's com.Polarice3.goety_cataclysm.common.entities.ally.ai.SimpleSummonAnimationGoal, written from this mod's callers: called members only.
package com.Polarice3.goety_cataclysm.common.entities.ally.ai;

public class SimpleSummonAnimationGoal<T> {
}
