// Stand-in for Minecraft's net.minecraft.client.model.HumanoidModel, written from this mod's callers: called members only.
package net.minecraft.client.model;

public class HumanoidModel<T> {
}
