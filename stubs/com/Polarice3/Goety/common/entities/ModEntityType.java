// Stand-in for Goety's com.Polarice3.Goety.common.entities.ModEntityType, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities;

public class ModEntityType {
}
