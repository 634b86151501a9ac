// Stand-in for Goety's com.Polarice3.Goety.api.entities.ally.IServant, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.entities.ally;

public class IServant {
}
