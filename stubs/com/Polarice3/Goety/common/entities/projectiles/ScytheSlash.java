// Stand-in for Goety's com.Polarice3.Goety.common.entities.projectiles.ScytheSlash, written from this mod's callers: called members only.
package com.Polarice3.Goety.common.entities.projectiles;

public class ScytheSlash {
}
