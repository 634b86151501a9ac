// Stand-in for Goety's com.Polarice3.Goety.api.entities.IOwned, written from this mod's callers: called members only.
package com.Polarice3.Goety.api.entities;

public class IOwned {
}
