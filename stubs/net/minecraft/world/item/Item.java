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
    private static final Map<Item, String> UNREGISTERED_IDS = new IdentityHashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;
    private final boolean fireResistant;
    @Nullable
    private final Item craftingRemainingItem;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
        this.fireResistant = properties.isFireResistant;
        this.craftingRemainingItem = properties.craftingRemainingItem;
    }

    public static String idOf(Item item) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
        if (key != null) {
            return key.toString();
        }
        return UNREGISTERED_IDS.computeIfAbsent(item, i -> {
            String base = "unregistered:" + i.getClass().getSimpleName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
            String id = base;
            for (int n = 2; UNREGISTERED.containsKey(id); n++) {
                id = base + "_" + n;
            }
            UNREGISTERED.put(id, i);
            return id;
        });
    }

    @Nullable
    public static Item byId(String id) {
        Item item = id.isEmpty() ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        return item != null ? item : UNREGISTERED.get(id);
    }

    public static Item m_41439_(Block block) {
        return f_41373_.getOrDefault(block, Items.f_41852_);
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public int m_41462_() {
        return maxDamage;
    }

    public int getMaxDamage(ItemStack stack) {
        return m_41462_();
    }

    public boolean m_41463_() {
        return maxDamage > 0;
    }

    public boolean m_41475_() {
        return fireResistant;
    }

    @Nullable
    public Item m_41469_() {
        return craftingRemainingItem;
    }

    public Rarity m_41460_(ItemStack stack) {
        if (!stack.m_41793_()) {
            return rarity;
        }
        return switch (rarity) {
            case COMMON, UNCOMMON -> Rarity.RARE;
            case RARE -> Rarity.EPIC;
            default -> rarity;
        };
    }

    public boolean m_5812_(ItemStack stack) {
        return stack.m_41793_();
    }

    public boolean m_8120_(ItemStack stack) {
        return m_41459_() == 1 && m_41463_();
    }

    public int m_6473_() {
        return 0;
    }

    public int getEnchantmentValue(ItemStack stack) {
        return m_6473_();
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public boolean m_6832_(ItemStack stack, ItemStack repairCandidate) {
        return false;
    }

    public String m_5524_() {
        return "item." + idOf(this).replace(':', '.');
    }

    public String m_5671_(ItemStack stack) {
        return m_5524_();
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5671_(stack));
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public void appendHoverText(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        m_7373_(stack, level, tooltip, flag);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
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
        return stack;
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int remainingUseTicks) {
    }

    public void onStopUsing(ItemStack stack, LivingEntity entity, int count) {
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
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
        Rarity rarity = Rarity.COMMON;
        boolean isFireResistant;
        @Nullable
        Item craftingRemainingItem;

        public Item.Properties m_41487_(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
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

        public Item.Properties m_41495_(Item item) {
            this.craftingRemainingItem = item;
            return this;
        }

        public Item.Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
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
