// Stand-in for Minecraft's MobType.
package net.minecraft.world.entity;

/**
 * Only two types exist here; Minecraft also has arthropod, illager and water.
 */
public class MobType {
    public static final MobType f_21640_ = new MobType("undefined");
    public static final MobType f_21641_ = new MobType("undead");

    private final String name;

    private MobType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
