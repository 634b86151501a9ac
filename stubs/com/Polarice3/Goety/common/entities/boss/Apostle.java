// Stand-in for Goety's com.Polarice3.Goety.common.entities.boss.Apostle, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.boss;

public class Apostle {
}
