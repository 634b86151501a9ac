// Stand-in for Goety's com.Polarice3.Goety.client.particles.ModParticleTypes, written from this mod's callers: called members only.
package com.Polarice3.Goety.client.particles;

public class ModParticleTypes {
}
