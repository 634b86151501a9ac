// Stand-in for Minecraft's EntityDataSerializer.
package net.minecraft.network.syncher;

// Only names the value type: data is never sent over a network here.
public interface EntityDataSerializer<T> {
}
