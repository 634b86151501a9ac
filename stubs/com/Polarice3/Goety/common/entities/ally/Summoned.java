// Stand-in for Goety's com.Polarice3.Goety.common.entities.ally.Summoned, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.ally;

public class Summoned {
    public static class WanderGoal {
    }
}
