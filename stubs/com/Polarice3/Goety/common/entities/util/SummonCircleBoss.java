// Stand-in for Goety's com.Polarice3.Goety.common.entities.util.SummonCircleBoss, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.util;

public class SummonCircleBoss {
}
