// Stand-in for Goety's com.Polarice3.Goety.common.entities.hostile.servants.Malghast, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.hostile.servants;

public class Malghast {
}
