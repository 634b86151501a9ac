// Stand-in for Goety's com.Polarice3.Goety.common.entities.neutral.AbstractNecromancer, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.neutral;

public class AbstractNecromancer {
    public static class NecromancerRangedGoal {
    }
    public static class SummonUndeadGoal {
    }
    public static class SummoningSpellGoal {
    }
}
