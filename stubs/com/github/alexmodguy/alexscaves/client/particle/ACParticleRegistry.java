// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.client.particle.ACParticleRegistry, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.client.particle;

public class ACParticleRegistry {
}
