// Stand-in for Forge's net.minecraftforge.common.MinecraftForge, written from this mod's callers: called members only.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The game bus: gameplay events. Mod lifecycle events go on the mod bus instead. */
    public static final IEventBus EVENT_BUS = new EventBus();
}
