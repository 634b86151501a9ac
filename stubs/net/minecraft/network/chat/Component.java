// Stand-in for Minecraft's net.minecraft.network.chat.Component, written from this mod's callers: called members only.
package net.minecraft.network.chat;

public interface Component {
}
