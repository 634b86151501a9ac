// Stand-in for Nether's Exoticism's net.jadenxgamer.netherexp.registry.entity.client.VesselRenderer, written from this mod's callers: called members only.
package net.jadenxgamer.netherexp.registry.entity.client;

public class VesselRenderer {
}
