// Stand-in for Goety's com.Polarice3.Goety.common.entities.neutral.AbstractHauntedArmor, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.neutral;

public class AbstractHauntedArmor {
    public static class AttackGoal {
    }
}
