// Stand-in for Goety's com.Polarice3.Goety.common.entities.ally.illager.AbstractIllagerServant, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.ally.illager;

public class AbstractIllagerServant {
}
