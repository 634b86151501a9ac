// Stand-in for Minecraft's Sensing.
package net.minecraft.world.entity.ai.sensing;

import java.util.*;

import net.minecraft.world.entity.*;

public class Sensing {
    private final Mob mob;
    private final Set<Integer> seen = new HashSet<>();
    private final Set<Integer> unseen = new HashSet<>();

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    public void m_26789_() {
        this.seen.clear();
        this.unseen.clear();
    }

    public boolean m_148306_(Entity entity) {
        int id = entity.m_19879_();
        if (this.seen.contains(id)) {
            return true;
        } else if (this.unseen.contains(id)) {
            return false;
        }
        boolean canSee = this.mob.m_142582_(entity);
        if (canSee) {
            this.seen.add(id);
        } else {
            this.unseen.add(id);
        }
        return canSee;
    }
}
