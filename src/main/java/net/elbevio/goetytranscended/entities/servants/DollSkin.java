package net.elbevio.goetytranscended.entities.servants;

import net.minecraft.resources.ResourceLocation;
import net.elbevio.goetytranscended.GoetyTranscended;

/**
 * The haunted doll's skins. The id is what the doll stores in its data and NBT; naming the doll
 * after a skin (any case) switches to it.
 */
public enum DollSkin {
    YERO("yero"),
    DILLAW("dillaw"),
    MONOCHROME("monochrome");

    private final String id;
    private final ResourceLocation texture;

    DollSkin(String id) {
        this.id = id;
        this.texture = GoetyTranscended.location("textures/entity/servants/haunted_doll/" + id + ".png");
    }

    public String getId() {
        return this.id;
    }

    public ResourceLocation getTexture() {
        return this.texture;
    }

    /** The skin stored under this id, or null for an unknown id. */
    public static DollSkin byId(String id) {
        for (DollSkin skin : values()) {
            if (skin.id.equals(id)) {
                return skin;
            }
        }
        return null;
    }

    /** The skin a name tag selects, or null when the name is no skin's. */
    public static DollSkin byName(String name) {
        return name == null ? null : byId(name.trim().toLowerCase(java.util.Locale.ROOT));
    }
}
