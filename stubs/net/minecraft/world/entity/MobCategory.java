// Stand-in for Minecraft's MobCategory.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER("monster", false),
    CREATURE("creature", true),
    AMBIENT("ambient", true),
    WATER_CREATURE("water_creature", true),
    WATER_AMBIENT("water_ambient", false),
    MISC("misc", true);

    private final String name;
    private final boolean isFriendly;

    MobCategory(String name, boolean isFriendly) {
        this.name = name;
        this.isFriendly = isFriendly;
    }

    public String m_21607_() {
        return this.name;
    }

    public boolean m_21609_() {
        return this.isFriendly;
    }
}
