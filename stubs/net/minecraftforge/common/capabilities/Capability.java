// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability, written from this mod's callers: called members only.
package net.minecraftforge.common.capabilities;

/** A capability's identity: providers compare against the ForgeCapabilities constants. */
public final class Capability<T> {
    private final String name;

    Capability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
