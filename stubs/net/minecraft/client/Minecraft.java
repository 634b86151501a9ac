// Stand-in for Minecraft's net.minecraft.client.Minecraft, written from this mod's callers: called members only.
package net.minecraft.client;

public class Minecraft {
}
