// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import com.google.common.collect.*;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    protected static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID BASE_ATTACK_SPEED_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private static final Map<String, Item> UNREGISTERED = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    private final boolean fireResistant;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.fireResistant = properties.isFireResistant;
    }

    // Items missing from the registry get a made-up id, so their stacks still save and load.
    public static String idOf(Item item) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        if (key != null) {
            return key.toString();
        }
        String id = "unregistered:" + Integer.toHexString(System.identityHashCode(item));
        UNREGISTERED.put(id, item);
        return id;
    }

    @Nullable
    public static Item byId(String id) {
        Item item = id.isEmpty() ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        return item != null ? item : UNREGISTERED.get(id);
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public int getMaxDamage(ItemStack stack) {
        return maxDamage;
    }

    public boolean m_41463_() {
        return maxDamage > 0;
    }

    public boolean m_41475_() {
        return fireResistant;
    }

    public boolean m_8120_(ItemStack stack) {
        return m_41459_() == 1 && m_41463_();
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        return false;
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_("item." + idOf(this).replace(':', '.'));
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public void appendHoverText(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        m_7373_(stack, level, tooltip, flag);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This stub always passes because it has no food, whereas Minecraft's item starts eating
        // when it is edible.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return m_7203_(level, player, hand);
    }

    public int m_8105_(ItemStack stack) {
        return 0;
    }

    public int getUseDuration(ItemStack stack) {
        return m_8105_(stack);
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    public UseAnim getUseAnimation(ItemStack stack) {
        return m_6164_(stack);
    }

    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseTicks) {
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // This stub returns the stack untouched, whereas Minecraft's edible items are eaten at
        // this step.
        return stack;
    }

    public void onStopUsing(ItemStack stack, LivingEntity entity, int count) {
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return m_7167_(slot);
    }

    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return null;
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.f_44672_.m_7454_(stack.m_41720_());
    }

    @Override
    public String toString() {
        String id = idOf(this);
        return id.substring(id.indexOf(':') + 1);
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        boolean isFireResistant;

        public Item.Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Item.Properties m_41499_(int maxDamage) {
            return this.maxDamage == 0 ? m_41503_(maxDamage) : this;
        }

        public Item.Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        // Rarity only colours the name, so it is not kept.
        public Item.Properties m_41497_(Rarity rarity) {
            return this;
        }

        public Item.Properties rarity(Rarity rarity) {
            return m_41497_(rarity);
        }

        public Item.Properties m_41486_() {
            this.isFireResistant = true;
            return this;
        }
    }
}
