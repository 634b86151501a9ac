// Stand-in for Forge's net.minecraftforge.common.capabilities.ICapabilityProvider, written from this mod's callers: called members only.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;

/** Something that may offer capabilities (an item stack through its item's provider, for one). */
public interface ICapabilityProvider {
    <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side);

    default <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return getCapability(capability, null);
    }
}
