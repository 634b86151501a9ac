// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;

import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private CompoundTag tag;
    private ICapabilityProvider capabilities;
    private boolean capabilitiesInitialized;

    public ItemStack(@Nullable ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this(item == null ? null : item.m_5456_(), count, null);
    }

    private ItemStack(Item item, int count, CompoundTag tag) {
        this.item = item;
        this.count = count;
        this.tag = tag;
        // A damageable stack always carries its Damage value.
        if (item != null && item.getMaxDamage(this) > 0) {
            m_41721_(m_41773_());
        }
    }

    public static ItemStack m_41712_(CompoundTag saved) {
        Item item = Item.byId(saved.m_128461_("id"));
        if (item == null || item == Items.f_41852_) {
            return f_41583_;
        }
        CompoundTag tag = saved.m_128425_("tag", Tag.TAG_COMPOUND) ? saved.m_128469_("tag").copy() : null;
        return new ItemStack(item, saved.m_128445_("Count"), tag);
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", Item.idOf(m_41720_()));
        out.m_128344_("Count", (byte) count);
        if (tag != null) {
            out.m_128365_("tag", tag.copy());
        }
        return out;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public boolean isEmpty() {
        return m_41619_();
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public Item getItem() {
        return m_41720_();
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack split = m_255036_(taken);
        m_41774_(taken);
        return split;
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    public boolean m_41753_() {
        return m_41741_() > 1 && !m_41768_();
    }

    public ItemStack m_41777_() {
        return m_41619_() ? f_41583_ : new ItemStack(item, count, tag == null ? null : tag.copy());
    }

    public ItemStack m_255036_(int count) {
        ItemStack copy = m_41777_();
        if (!copy.m_41619_()) {
            copy.m_41764_(count);
        }
        return copy;
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_());
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_()) && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag));
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }

    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    @Nullable
    public CompoundTag getTag() {
        return m_41783_();
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public CompoundTag getOrCreateTag() {
        return m_41784_();
    }

    public CompoundTag m_41698_(String key) {
        if (!m_41784_().m_128425_(key, Tag.TAG_COMPOUND)) {
            tag.m_128365_(key, new CompoundTag());
        }
        return tag.m_128469_(key);
    }

    @Nullable
    public CompoundTag m_41737_(String key) {
        return tag != null && tag.m_128425_(key, Tag.TAG_COMPOUND) ? tag.m_128469_(key) : null;
    }

    public void m_41749_(String key) {
        if (tag != null && tag.m_128441_(key)) {
            tag.m_128473_(key);
            if (tag.m_128456_()) {
                tag = null;
            }
        }
    }

    public boolean m_41763_() {
        return !m_41619_() && item.getMaxDamage(this) > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
    }

    public boolean m_41768_() {
        return m_41763_() && m_41773_() > 0;
    }

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public int m_41776_() {
        return m_41720_().getMaxDamage(this);
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_ || !m_41763_()) {
            return;
        }
        // This stub adds the full amount, whereas Minecraft's hurt step first lets the Unbreaking
        // enchantment cancel points at random.
        m_41721_(m_41773_() + amount);
        if (m_41773_() >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public int m_41610_() {
        return tag == null ? 0 : tag.m_128451_("RepairCost");
    }

    public void m_41742_(int cost) {
        if (cost > 0) {
            m_41784_().m_128405_("RepairCost", cost);
        } else {
            m_41749_("RepairCost");
        }
    }

    public Component m_41786_() {
        return m_41788_() ? Component.m_237113_(m_41737_("display").m_128461_("Name")) : m_41720_().m_7626_(this);
    }

    public ItemStack m_41714_(Component name) {
        // This stub stores the plain string, so styling is lost, whereas Minecraft stores the name
        // as a JSON text component.
        m_41698_("display").m_128359_("Name", name.getString());
        return this;
    }

    public void m_41787_() {
        CompoundTag display = m_41737_("display");
        if (display != null) {
            display.m_128473_("Name");
            if (display.m_128456_()) {
                m_41749_("display");
            }
        }
    }

    public boolean m_41788_() {
        CompoundTag display = m_41737_("display");
        return display != null && display.m_128441_("Name");
    }

    public void m_41663_(Enchantment enchantment, int level) {
        ListTag list = m_41785_();
        if (list.isEmpty()) {
            m_41784_().m_128365_("Enchantments", list);
        }
        list.add(EnchantmentHelper.storeEnchantment(enchantment, level));
    }

    public ListTag m_41785_() {
        return tag != null ? tag.m_128437_("Enchantments", Tag.TAG_COMPOUND) : new ListTag();
    }

    public boolean m_41793_() {
        return !m_41785_().isEmpty();
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return EnchantmentHelper.m_44882_(m_41785_()).getOrDefault(enchantment, 0);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
        // This stub builds capabilities on first request, from the item's provider alone and with
        // null NBT, whereas Forge gathers them when the stack is created, including those attached
        // through its event.
        if (!capabilitiesInitialized && !m_41619_()) {
            capabilitiesInitialized = true;
            capabilities = item.initCapabilities(this, null);
        }
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(capability, side);
    }

    public boolean isBookEnchantable(ItemStack book) {
        return m_41720_().isBookEnchantable(this, book);
    }

    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
        return m_41720_().getAttributeModifiers(slot, this);
    }

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return m_41720_().use(level, player, hand);
    }

    public ItemStack m_41671_(Level level, LivingEntity entity) {
        return m_41720_().m_5922_(this, level, entity);
    }

    public void m_41731_(Level level, LivingEntity entity, int remainingUseTicks) {
        m_41720_().m_5929_(level, entity, this, remainingUseTicks);
    }

    public void onStopUsing(LivingEntity entity, int count) {
        m_41720_().onStopUsing(this, entity, count);
    }

    public int m_41779_() {
        return m_41720_().getUseDuration(this);
    }

    public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) {
        return m_41720_().m_6880_(this, player, target, hand);
    }

    public void m_41640_(LivingEntity target, Player attacker) {
        // The result is ignored here, whereas Minecraft uses it to count the item-used statistic.
        m_41720_().m_7579_(this, target, attacker);
    }

    public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
        m_41720_().m_6883_(this, level, entity, slot, selected);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
