// Stand-in for Goety's com.Polarice3.Goety.common.entities.ai.SurroundGoal, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.ai;

public class SurroundGoal {
}
