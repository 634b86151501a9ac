// Stand-in for Minecraft's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.nbt.*;

public class EnchantedBookItem extends Item {
    public static final String TAG_STORED_ENCHANTMENTS = "StoredEnchantments";

    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }

    public static ListTag m_41163_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null ? tag.m_128437_(TAG_STORED_ENCHANTMENTS, Tag.TAG_COMPOUND) : new ListTag();
    }
}
