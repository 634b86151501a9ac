// Stand-in for Minecraft's EntityDataAccessor.
package net.minecraft.network.syncher;

// A key into SynchedEntityData, compared by identity.
public class EntityDataAccessor<T> {
}
