// Stand-in for Minecraft's net.minecraft.commands.arguments.EntityAnchorArgument, written from this mod's callers: called members only.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
    // Which point of an entity is meant: its feet or its eyes.
    public enum Anchor {
        FEET,
        EYES;
    }
}
