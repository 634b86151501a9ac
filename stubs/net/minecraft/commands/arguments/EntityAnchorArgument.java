// Stand-in for Minecraft's net.minecraft.commands.arguments.EntityAnchorArgument, written from this mod's callers: called members only.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
    public enum Anchor {
    ;
    }
}
