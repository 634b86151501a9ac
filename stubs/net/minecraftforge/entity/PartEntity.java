// Stand-in for Forge's net.minecraftforge.entity.PartEntity, written from this mod's callers: called members only.
package net.minecraftforge.entity;

import net.minecraft.world.entity.Entity;

/** A piece of a multipart entity: same type and level as its parent. */
public abstract class PartEntity<T extends Entity> extends Entity {
    private final T parent;

    public PartEntity(T parent) {
        super(parent.m_6095_(), parent.m_9236_());
        this.parent = parent;
    }

    public T getParent() {
        return parent;
    }
}
