// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus, written from this mod's callers: called members only.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /**
     * A Class subscribes its static @SubscribeEvent methods, any other object its instance
     * @SubscribeEvent methods.
     */
    void register(Object target);

    /** The event type is read from the consumer's type argument. */
    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);

    /** Runs the listeners and returns whether the event ended up canceled. */
    boolean post(Event event);
}
