// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent, written from this mod's callers: called members only.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus after registration, on both sides. */
public class FMLCommonSetupEvent extends Event {
    public FMLCommonSetupEvent() {
    }
}
