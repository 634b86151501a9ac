// Stand-in for Forge's net.minecraftforge.client.event.EntityRenderersEvent, written from this mod's callers: called members only.
package net.minecraftforge.client.event;

public class EntityRenderersEvent {
    public static class RegisterLayerDefinitions {
    }
    public static class RegisterRenderers {
    }
}
