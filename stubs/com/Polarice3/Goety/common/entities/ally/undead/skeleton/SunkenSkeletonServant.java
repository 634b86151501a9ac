// Stand-in for Goety's com.Polarice3.Goety.common.entities.ally.undead.skeleton.SunkenSkeletonServant, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.ally.undead.skeleton;

public class SunkenSkeletonServant {
}
