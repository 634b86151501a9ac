/*
 * A summoned doll servant that its owner equips by right-clicking, and that casts spells from the
 * foci in its focus bag through the wand in its main hand. m_6071_ fills or empties five slots
 * (wand, focus bag, hat, robe, halo) and sets upgrade bits. Each server tick, m_8119_ ticks the
 * worn items and calls updateEquipmentAttributes, which turns the gear and upgrades into attribute
 * modifiers. CastSpellGoal picks a random castable focus, drives the spell through start, use and
 * result, and sets the shared casting flag and coolDown; CastingGoal reads that flag to steer the
 * doll while it casts. m_7380_ and m_7378_ persist the gear, skin and upgrades, and the modifiers
 * are rebuilt from them after loading.
 */
package net.elbevio.goetytranscended.entities.servants;

import com.Polarice3.Goety.api.items.magic.IFocus;
import com.Polarice3.Goety.api.items.magic.IWand;
import com.Polarice3.Goety.api.magic.IBreathingSpell;
import com.Polarice3.Goety.api.magic.IChargingSpell;
import com.Polarice3.Goety.client.particles.ModParticleTypes;
import com.Polarice3.Goety.common.entities.ai.SurroundGoal;
import com.Polarice3.Goety.common.entities.ally.Summoned;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.items.curios.MagicCrownItem;
import com.Polarice3.Goety.common.items.curios.MagicHatItem;
import com.Polarice3.Goety.common.items.curios.WitchHatItem;
import com.Polarice3.Goety.common.items.magic.FocusBag;
import com.Polarice3.Goety.common.magic.Spell;
import com.Polarice3.Goety.init.ModAttributes;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.WandUtil;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.elbevio.goetytranscended.config.GTAttributesConfig;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Extends Summoned, so owner lookup (getTrueOwner) and the wander goal come from the parent; this
 * class adds the gear slots, upgrades and spell casting.
 */
public class HauntedDollServant extends Summoned {

    /**
     * SKIN holds a DollSkin id string; getSkin and setSkin convert it through DollSkin.byId and
     * getId.
     */
    private static final EntityDataAccessor<String> SKIN = SynchedEntityData.m_135353_(HauntedDollServant.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<Boolean> CASTING = SynchedEntityData.m_135353_(HauntedDollServant.class, EntityDataSerializers.f_135035_);
    /**
     * Hat and halo are kept in synched entity data like the skin and casting flag, while robe,
     * focus bag and current focus are plain fields that are not synched.
     */
    private static final EntityDataAccessor<ItemStack> HAT = SynchedEntityData.m_135353_(HauntedDollServant.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<ItemStack> HALO = SynchedEntityData.m_135353_(HauntedDollServant.class, EntityDataSerializers.f_135033_);

    /**
     * Fixed ids let updateEquipmentAttributes find the same health modifier on every tick and
     * replace or remove it; ORB_POTENCY is only a seed for the ten per-attribute ids built in
     * addOrbAttribute.
     */
    private static final UUID HAT_HEALTH = UUID.fromString("3f4b2a10-7c6d-4e81-9a12-6d5e8f0b1c31");
    private static final UUID ROBE_HEALTH = UUID.fromString("5b8e1d24-9f30-4a67-b512-1e7c0d3a4f62");
    private static final UUID HALO_HEALTH = UUID.fromString("7d1c6f43-2a85-4b19-8e30-4f6a2b9c1d57");
    private static final UUID ORB_POTENCY = UUID.fromString("9c2a5f81-4e30-4d7b-9f12-8a6b0c3d5e74");

    // Bit flags stored in the upgrades field
    public static final int UPGRADE_UNHOLY_BLOOD = 1;
    /**
     * Each flag is a separate bit, so several combine in upgrades; Unholy Blood plus Ominous Orb
     * is stored as 1 | 16 = 17.
     */
    public static final int UPGRADE_RUBY_OF_SOULS = 2;
    public static final int UPGRADE_ECHO_OF_THE_VOID = 4;
    public static final int UPGRADE_APOCALYPTIUM = 8;
    public static final int UPGRADE_OMINOUS_ORB = 16;

    /**
     * Holds only the modifiers this class put on the doll, keyed by modifier UUID. It is not
     * written to NBT; loading refills it from the loaded equipment.
     */
    private final Map<UUID, AppliedModifier> appliedModifiers = new HashMap<>();

    /**
     * Bits are only ever added, in m_6071_, and never cleared; the value round-trips through the
     * Upgrades int in m_7380_ and m_7378_.
     */
    private int upgrades;
    /**
     * The wand has no field of its own; it lives in the main-hand equipment slot.
     */
    private ItemStack focusBag = ItemStack.f_41583_;
    private ItemStack robe = ItemStack.f_41583_;
    /**
     * Set whenever CastSpellGoal chooses a focus and left in place after the cast ends, so it
     * shows the last focus picked.
     */
    private ItemStack currentFocus = ItemStack.f_41583_;
    /**
     * Ticks before a new cast may start: set in CastSpellGoal.m_8056_, lowered by one per m_8024_
     * call, and canCast needs it at 0 or below.
     */
    private int coolDown;

    public HauntedDollServant(EntityType<? extends HauntedDollServant> type, Level level) {
        super(type, level);
        this.f_21364_ = 0;
    }

    /**
     * Most base values come from GTAttributesConfig when the builder is made, and movement uses a
     * fixed 0.50. The ten potencies start at 0, so any potency the doll has comes from orb or
     * curio modifiers. Registering them also gives m_21051_ an instance to return, and
     * updateEquipmentAttributes skips any attribute whose instance is null.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, GTAttributesConfig.HauntedDollServantHealth.get())
                .m_22268_(Attributes.f_22284_, GTAttributesConfig.HauntedDollServantArmor.get())
                .m_22268_(Attributes.f_22285_, GTAttributesConfig.HauntedDollServantArmorToughness.get())
                .m_22268_(Attributes.f_22278_, GTAttributesConfig.HauntedDollServantKnockbackResistance.get())
                .m_22268_(Attributes.f_22279_, 0.50D)
                .m_22268_(Attributes.f_22277_, GTAttributesConfig.HauntedDollServantFollowRange.get())
                .m_22268_(Attributes.f_22281_, GTAttributesConfig.HauntedDollServantDamage.get())
                .m_22268_(ModAttributes.SPELL_POTENCY.get(), 0.0D)
                .m_22268_(ModAttributes.ABYSS_POTENCY.get(), 0.0D)
                .m_22268_(ModAttributes.FROST_POTENCY.get(), 0.0D)
                .m_22268_(ModAttributes.GEOMANCY_POTENCY.get(), 0.0D)
                .m_22268_(ModAttributes.NECROMANCY_POTENCY.get(), 0.0D)
                .m_22268_(ModAttributes.NETHER_POTENCY.get(), 0.0D)
                .m_22268_(ModAttributes.STORM_POTENCY.get(), 0.0D)
                .m_22268_(ModAttributes.VOID_POTENCY.get(), 0.0D)
                .m_22268_(ModAttributes.WILD_POTENCY.get(), 0.0D)
                .m_22268_(ModAttributes.WIND_POTENCY.get(), 0.0D);
    }

    @Override
    protected void m_8097_() {
        // The parent's entries are defined first, then the four synched values with their
        // defaults: YERO skin, not casting, no hat, no halo.
        super.m_8097_();
        this.f_19804_.m_135372_(SKIN, DollSkin.YERO.getId());
        this.f_19804_.m_135372_(CASTING, false);
        this.f_19804_.m_135372_(HAT, ItemStack.f_41583_);
        this.f_19804_.m_135372_(HALO, ItemStack.f_41583_);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // CastingGoal takes MOVE and LOOK, while CastSpellGoal declares no flags, so both run
        // together once a cast has started.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new CastingGoal());
        this.f_21345_.m_25352_(2, new CastSpellGoal());
        this.f_21345_.m_25352_(3, new SurroundGoal(this, 1.0D, 8.0F));
        this.f_21345_.m_25352_(6, new Summoned.WanderGoal(this, 1.0D));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        this.f_21345_.m_25352_(11, new RandomLookAroundGoal(this));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        // Empty stacks are not written, so on load the matching field keeps its empty default.
        super.m_7380_(compound);
        compound.m_128359_("Skin", this.getSkin().getId());
        if (!this.focusBag.m_41619_()) {
            compound.m_128365_("FocusBag", this.focusBag.m_41739_(new CompoundTag()));
        }
        if (!this.getHat().m_41619_()) {
            compound.m_128365_("Hat", this.getHat().m_41739_(new CompoundTag()));
        }
        if (!this.robe.m_41619_()) {
            compound.m_128365_("Robe", this.robe.m_41739_(new CompoundTag()));
        }
        if (!this.getHalo().m_41619_()) {
            compound.m_128365_("Halo", this.getHalo().m_41739_(new CompoundTag()));
        }
        // Always written, as 0 when no upgrade is set.
        compound.m_128405_("Upgrades", this.upgrades);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A missing Skin tag keeps the default set in m_8097_.
        if (compound.m_128441_("Skin")) {
            // When byId yields null for an id it does not know, setSkin falls back to YERO.
            this.setSkin(DollSkin.byId(compound.m_128461_("Skin")));
        }
        if (compound.m_128441_("FocusBag")) {
            this.focusBag = ItemStack.m_41712_(compound.m_128469_("FocusBag"));
        }
        if (compound.m_128441_("Hat")) {
            this.setHat(ItemStack.m_41712_(compound.m_128469_("Hat")));
        }
        if (compound.m_128441_("Robe")) {
            this.robe = ItemStack.m_41712_(compound.m_128469_("Robe"));
        }
        if (compound.m_128441_("Halo")) {
            this.setHalo(ItemStack.m_41712_(compound.m_128469_("Halo")));
        }
        this.upgrades = compound.m_128451_("Upgrades");
        // The bonus modifiers are transient, so they go back on before the saved health is read
        // again; otherwise it stays capped at the base maximum.
        this.updateEquipmentAttributes();
        // Example: a base maximum of 20, a hat bonus of 10 and a saved Health of 28. The maximum
        // goes back up to 30 first, so 28 is kept rather than being cut down to 20.
        if (compound.m_128441_("Health")) {
            this.m_21153_(compound.m_128457_("Health"));
        }
    }

    @Override
    public void m_6593_(@Nullable Component name) {
        // Naming the doll after a skin switches to that skin. A name that matches no skin keeps
        // the current one, and a null name leaves the skin unchanged.
        super.m_6593_(name);
        if (name != null) {
            DollSkin skin = DollSkin.byName(name.getString());
            if (skin != null) {
                this.setSkin(skin);
            }
        }
    }

    public DollSkin getSkin() {
        return DollSkin.byId(this.f_19804_.m_135370_(SKIN));
    }

    public void setSkin(DollSkin skin) {
        this.f_19804_.m_135381_(SKIN, (skin == null ? DollSkin.YERO : skin).getId());
    }

    public boolean isCastingSpell() {
        return this.f_19804_.m_135370_(CASTING);
    }

    /**
     * Only CastSpellGoal changes this flag, and CastingGoal runs only while it is true.
     */
    private void setCastingSpell(boolean casting) {
        this.f_19804_.m_135381_(CASTING, casting);
    }

    public ItemStack getFocusBag() {
        return this.focusBag;
    }

    public ItemStack getHat() {
        return this.f_19804_.m_135370_(HAT);
    }

    private void setHat(ItemStack stack) {
        this.f_19804_.m_135381_(HAT, stack);
    }

    public ItemStack getHalo() {
        return this.f_19804_.m_135370_(HALO);
    }

    private void setHalo(ItemStack stack) {
        this.f_19804_.m_135381_(HALO, stack);
    }

    public ItemStack getRobe() {
        return this.robe;
    }

    public ItemStack getCurrentFocus() {
        return this.currentFocus;
    }

    /**
     * The three Goety hat classes are accepted by type. Any other item qualifies if its registry
     * path contains "hat", "crown" or "turban" anywhere. An empty stack reports the air item,
     * whose path matches none of these.
     */
    private static boolean isHat(ItemStack stack) {
        Item item = stack.m_41720_();
        if (item instanceof MagicHatItem || item instanceof WitchHatItem || item instanceof MagicCrownItem) {
            return true;
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        if (id == null) {
            return false;
        }
        String path = id.m_135815_();
        return path.contains("hat") || path.contains("crown") || path.contains("turban");
    }

    private static boolean isRobe(ItemStack stack) {
        // Anything isHat accepts is turned away here, so an item whose path contains both "hat"
        // and "robe" counts as a hat; m_6071_ also tests for a hat first.
        if (isHat(stack)) {
            return false;
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) {
            return false;
        }
        String path = id.m_135815_();
        return path.contains("robe") || path.contains("cape");
    }

    /**
     * Matches the two exact paths from any namespace, or one of the two named item classes.
     */
    private static boolean isHalo(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id != null) {
            String path = id.m_135815_();
            if (path.equals("ascension_halo") || path.equals("broken_halo")) {
                return true;
            }
        }
        // Fall back to the item class when the registry path differs
        String name = stack.m_41720_().getClass().getName();
        return name.equals("z1gned.goetyrevelation.item.AscensionHalo") || name.equals("z1gned.goetyrevelation.item.BrokenAscensionHalo");
    }

    /**
     * Checks the registry path only. A halo accepted by class name alone in isHalo does not trigger
     * the regeneration in m_8119_.
     */
    public boolean isAscensionHaloEquipped() {
        ItemStack halo = this.getHalo();
        if (halo.m_41619_()) {
            return false;
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(halo.m_41720_());
        return id != null && (id.m_135815_().equals("ascension_halo") || id.m_135815_().equals("broken_halo"));
    }

    /**
     * True if any bit of flag is set, so a combined mask such as 3 matches either upgrade.
     */
    public boolean hasUpgrade(int flag) {
        return (this.upgrades & flag) != 0;
    }

    /**
     * Only the path is compared, so an item with one of these paths from any namespace gives the
     * upgrade. Unknown items and an empty hand give 0, which m_6071_ reads as not an upgrade.
     */
    private static int upgradeFor(ItemStack stack) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) {
            return 0;
        }
        return switch (id.m_135815_()) {
            case "unholy_blood" -> UPGRADE_UNHOLY_BLOOD;
            case "soul_ruby" -> UPGRADE_RUBY_OF_SOULS;
            case "void_echo" -> UPGRADE_ECHO_OF_THE_VOID;
            case "apocalyptium_ingot" -> UPGRADE_APOCALYPTIUM;
            case "ominous_orb" -> UPGRADE_OMINOUS_ORB;
            default -> 0;
        };
    }

    /**
     * Covers hat, robe and halo but not the wand or focus bag. Empty slots are passed to the
     * predicate as well, so it must handle empty stacks.
     */
    public boolean matchesEquipment(Predicate<ItemStack> predicate) {
        return predicate.test(this.getHat()) || predicate.test(this.robe) || predicate.test(this.getHalo());
    }

    /**
     * Compares items by identity and skips empty slots; the wand and focus bag are not searched.
     */
    public boolean hasEquipped(Item item) {
        return !this.getHat().m_41619_() && this.getHat().m_41720_() == item
                || !this.robe.m_41619_() && this.robe.m_41720_() == item
                || !this.getHalo().m_41619_() && this.getHalo().m_41720_() == item;
    }

    /**
     * Returns the first match in hat, robe, halo order, or the empty stack. Because empty slots
     * are tested too, a predicate that accepts empty stacks matches an empty hat slot.
     */
    public ItemStack findEquipped(Predicate<ItemStack> predicate) {
        if (predicate.test(this.getHat())) {
            return this.getHat();
        }
        if (predicate.test(this.robe)) {
            return this.robe;
        }
        if (predicate.test(this.getHalo())) {
            return this.getHalo();
        }
        return ItemStack.f_41583_;
    }

    /**
     * Uses the same order but skips empty slots. The stack returned is the equipped object itself,
     * not a copy.
     */
    public ItemStack findEquipped(Item item) {
        if (!this.getHat().m_41619_() && this.getHat().m_41720_() == item) {
            return this.getHat();
        }
        if (!this.robe.m_41619_() && this.robe.m_41720_() == item) {
            return this.robe;
        }
        if (!this.getHalo().m_41619_() && this.getHalo().m_41720_() == item) {
            return this.getHalo();
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Item ticks, the modifier update and the halo healing run only when f_46443_ is false,
        // the same check m_6071_ uses before it changes any gear.
        if (!this.m_9236_().f_46443_) {
            this.tickCurio(this.getHat());
            this.tickCurio(this.robe);
            this.tickCurio(this.getHalo());
            this.updateEquipmentAttributes();
            // The heal uses isAscensionHaloEquipped, not isHalo, and fires when f_19797_ is a
            // multiple of 20, healing 2 each time.
            if (this.isAscensionHaloEquipped() && this.f_19797_ % 20 == 0) {
                this.m_5634_(2.0F);
            }
        }
    }

    private void tickCurio(ItemStack stack) {
        if (!stack.m_41619_()) {
            // Each worn item gets its m_6883_ call with the doll as holder, slot 0 and false, once
            // per server tick.
            stack.m_41720_().m_6883_(stack, this.m_9236_(), this, 0, false);
        }
    }

    // Brings the applied attribute modifiers in line with the current equipment and upgrades
    private void updateEquipmentAttributes() {
        // Rebuilds the full set of wanted modifiers every server tick and compares it with
        // appliedModifiers. The map key must always equal the modifier's own UUID, because removal
        // in the first pass uses the modifier id and replacement in the second pass uses the key.
        Map<UUID, AppliedModifier> desired = new HashMap<>();
        addHealthBonus(desired, HAT_HEALTH, GTAttributesConfig.HauntedDollHatHealthBonus.get(), "Haunted Doll Hat Health", this.getHat());
        addHealthBonus(desired, ROBE_HEALTH, GTAttributesConfig.HauntedDollRobeHealthBonus.get(), "Haunted Doll Robe Health", this.robe);
        addHealthBonus(desired, HALO_HEALTH, GTAttributesConfig.HauntedDollHaloHealthBonus.get(), "Haunted Doll Halo Health", this.getHalo());
        collectCurioModifiers(desired, this.getHat());
        collectCurioModifiers(desired, this.robe);
        collectCurioModifiers(desired, this.getHalo());
        if (this.hasUpgrade(UPGRADE_OMINOUS_ORB)) {
            applyOrbPotency(desired);
        }

        // First pass: any applied modifier that is no longer wanted comes off. For example, taking
        // off the hat leaves HAT_HEALTH out of desired, so that health bonus is removed.
        Iterator<Map.Entry<UUID, AppliedModifier>> iterator = appliedModifiers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, AppliedModifier> entry = iterator.next();
            if (!desired.containsKey(entry.getKey())) {
                AttributeInstance instance = this.m_21051_(entry.getValue().attribute());
                if (instance != null) {
                    instance.m_22120_(entry.getValue().modifier().m_22209_());
                }
                // The entry is dropped from the map even when the attribute instance is missing,
                // so the removal is not tried again.
                iterator.remove();
            }
        }

        // Second pass: a wanted modifier that is already applied with the same amount is left
        // alone. Otherwise the old one is removed by its key and the new one added. Example: the
        // hat bonus in the config changes from 10 to 12; the amounts differ, so 10 comes off and
        // 12 goes on.
        for (Map.Entry<UUID, AppliedModifier> entry : desired.entrySet()) {
            AppliedModifier existing = appliedModifiers.get(entry.getKey());
            if (existing != null && existing.modifier().m_22218_() == entry.getValue().modifier().m_22218_()) {
                continue;
            }
            AttributeInstance instance = this.m_21051_(entry.getValue().attribute());
            if (instance != null) {
                if (existing != null) {
                    instance.m_22120_(entry.getKey());
                }
                instance.m_22118_(entry.getValue().modifier());
            }
            // The entry is recorded even if the attribute instance was null, so later ticks skip
            // it until its amount changes.
            appliedModifiers.put(entry.getKey(), entry.getValue());
        }
    }

    private void addHealthBonus(Map<UUID, AppliedModifier> desired, UUID uuid, double amount, String name, ItemStack stack) {
        // An empty slot gives no bonus. The amount is read from the config on every call, so a
        // config change takes effect on the next tick.
        if (stack.m_41619_()) {
            return;
        }
        desired.put(uuid, new AppliedModifier(Attributes.f_22276_,
                new AttributeModifier(uuid, name, amount, AttributeModifier.Operation.ADDITION)));
    }

    // Grants every potency attribute the sum of the owner's potencies
    private void applyOrbPotency(Map<UUID, AppliedModifier> desired) {
        // With no owner, no orb modifiers are wanted, so any applied ones are removed by the first
        // pass of updateEquipmentAttributes.
        LivingEntity owner = this.getTrueOwner();
        if (owner == null) {
            return;
        }
        double total = 0.0D;
        total += ownerAttribute(owner, ModAttributes.SPELL_POTENCY);
        total += ownerAttribute(owner, ModAttributes.ABYSS_POTENCY);
        total += ownerAttribute(owner, ModAttributes.FROST_POTENCY);
        total += ownerAttribute(owner, ModAttributes.GEOMANCY_POTENCY);
        total += ownerAttribute(owner, ModAttributes.NECROMANCY_POTENCY);
        total += ownerAttribute(owner, ModAttributes.NETHER_POTENCY);
        total += ownerAttribute(owner, ModAttributes.STORM_POTENCY);
        total += ownerAttribute(owner, ModAttributes.VOID_POTENCY);
        total += ownerAttribute(owner, ModAttributes.WILD_POTENCY);
        total += ownerAttribute(owner, ModAttributes.WIND_POTENCY);
        // Example: an owner with 2 spell potency and 1 frost potency gives a total of 3, so each
        // of the doll's ten potencies gets +3. A total of 0 or less adds nothing and any earlier
        // orb bonus comes off.
        if (total <= 0.0D) {
            return;
        }
        addOrbAttribute(desired, ModAttributes.SPELL_POTENCY, total, "normal");
        addOrbAttribute(desired, ModAttributes.ABYSS_POTENCY, total, "abyss");
        addOrbAttribute(desired, ModAttributes.FROST_POTENCY, total, "frost");
        addOrbAttribute(desired, ModAttributes.GEOMANCY_POTENCY, total, "geomancy");
        addOrbAttribute(desired, ModAttributes.NECROMANCY_POTENCY, total, "necromancy");
        addOrbAttribute(desired, ModAttributes.NETHER_POTENCY, total, "nether");
        addOrbAttribute(desired, ModAttributes.STORM_POTENCY, total, "storm");
        addOrbAttribute(desired, ModAttributes.VOID_POTENCY, total, "void");
        addOrbAttribute(desired, ModAttributes.WILD_POTENCY, total, "wild");
        addOrbAttribute(desired, ModAttributes.WIND_POTENCY, total, "wind");
    }

    private void addOrbAttribute(Map<UUID, AppliedModifier> desired, RegistryObject<Attribute> attribute, double amount, String key) {
        // A name-based UUID from the ORB_POTENCY text plus the key. The same key always gives the
        // same id, so each tick lands on the existing map entry and only a change in total
        // reapplies it.
        UUID uuid = UUID.nameUUIDFromBytes((ORB_POTENCY.toString() + key).getBytes(StandardCharsets.UTF_8));
        desired.put(uuid, new AppliedModifier(attribute.get(),
                new AttributeModifier(uuid, "Ominous Orb Potency", amount, AttributeModifier.Operation.ADDITION)));
    }

    private double ownerAttribute(LivingEntity owner, RegistryObject<Attribute> attribute) {
        AttributeInstance instance = owner.m_21051_(attribute.get());
        // An attribute the owner lacks adds 0 to the total.
        return instance == null ? 0.0D : instance.m_22135_();
    }

    private void collectCurioModifiers(Map<UUID, AppliedModifier> desired, ItemStack stack) {
        // Items that are not ICurioItem contribute no modifiers.
        if (stack.m_41619_() || !(stack.m_41720_() instanceof ICurioItem curio)) {
            return;
        }
        // Every item is queried as if it sat at index 0 of the "head" slot, whichever doll slot
        // holds it.
        SlotContext context = new SlotContext("head", this, 0, false, true);
        // The UUID depends only on the item's toString. Two curio items that produce modifiers
        // with the same id for the same attribute collapse into one map entry, and the later slot
        // (halo over robe over hat) wins.
        UUID uuid = UUID.nameUUIDFromBytes(stack.m_41720_().toString().getBytes(StandardCharsets.UTF_8));
        Multimap<Attribute, AttributeModifier> modifiers = curio.getAttributeModifiers(context, uuid, stack);
        for (Map.Entry<Attribute, AttributeModifier> entry : modifiers.entries()) {
            AttributeModifier modifier = entry.getValue();
            // A curio may give several attributes the one UUID, so each attribute gets its own id.
            UUID id = UUID.nameUUIDFromBytes((modifier.m_22209_() + entry.getKey().m_22087_()).getBytes(StandardCharsets.UTF_8));
            // Name, amount and operation are copied from the curio's modifier; only the id is
            // replaced.
            desired.put(id, new AppliedModifier(entry.getKey(), new AttributeModifier(id, modifier.m_22214_(), modifier.m_22218_(), modifier.m_22217_())));
        }
    }

    /**
     * Keeps a modifier together with its attribute, because removing it later needs the attribute
     * instance, which is looked up from this record.
     */
    private record AppliedModifier(Attribute attribute, AttributeModifier modifier) {
    }

    @Override
    public void m_8024_() {
        super.m_8024_();
        // Stops at 0. It also counts down while a cast is running, so a cooldown shorter than the
        // cast may already be spent when the cast ends.
        if (this.coolDown > 0) {
            this.coolDown--;
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Only the true owner can equip or upgrade the doll; everyone else, and any click on an
        // ownerless doll, gets the parent's handling.
        if (this.getTrueOwner() == null || this.getTrueOwner() != player) {
            return super.m_6071_(player, hand);
        }

        ItemStack held = player.m_21120_(hand);

        // Upgrade items are checked before ectoplasm and gear. The client returns SUCCESS without
        // changes, and an upgrade already owned also returns SUCCESS but keeps the item.
        int upgrade = upgradeFor(held);
        if (upgrade != 0) {
            if (!this.m_9236_().f_46443_ && !this.hasUpgrade(upgrade)) {
                this.upgrades |= upgrade;
                // The stack shrinks only when the f_35937_ ability flag is false; the gear
                // branches below use the same check.
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                this.m_5496_(SoundEvents.f_12019_, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        }

        // Ectoplasm heals only when health is below the maximum. At full health it falls through
        // to the gear checks like any other item.
        if (held.m_150930_(ModItems.ECTOPLASM.get()) && this.m_21223_() < this.m_21233_()) {
            if (!player.m_150110_().f_35937_) {
                held.m_41774_(1);
            }
            this.m_5496_(ModSounds.CAST_SPELL.get(), 1.0F, 1.25F);
            this.m_5634_(2.0F);
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // Seven heal particles spawn around the doll, half a block above its base
                // position, each with a small random velocity scaled by 0.02.
                for (int i = 0; i < 7; ++i) {
                    double xSpeed = this.f_19796_.m_188583_() * 0.02D;
                    double ySpeed = this.f_19796_.m_188583_() * 0.02D;
                    double zSpeed = this.f_19796_.m_188583_() * 0.02D;
                    serverLevel.m_8767_(ModParticleTypes.HEAL_EFFECT.get(),
                            this.m_20208_(1.0D),
                            this.m_20187_() + 0.5D,
                            this.m_20262_(1.0D),
                            0, xSpeed, ySpeed, zSpeed, 0.5D);
                }
            }
            player.m_6674_(hand);
            return InteractionResult.SUCCESS;
        }

        // The branch order is wand, bag, hat, robe, halo, so an item that fits more than one slot
        // goes to the first.
        boolean givingWand = held.m_41720_() instanceof IWand;
        boolean givingBag = held.m_41720_() instanceof FocusBag;
        boolean givingHat = isHat(held);
        boolean givingRobe = isRobe(held);
        boolean givingHalo = isHalo(held);
        // Sneaking with an empty hand takes back one equipped item
        boolean takingItem = held.m_41619_() && player.m_6144_()
                && (!this.focusBag.m_41619_() || !this.getHat().m_41619_() || !this.robe.m_41619_() || !this.getHalo().m_41619_() || !this.m_21205_().m_41619_());
        // Items that are neither gear nor a take-back, including an empty hand without sneaking,
        // go to the parent.
        if (!givingWand && !givingBag && !givingHat && !givingRobe && !givingHalo && !takingItem) {
            return super.m_6071_(player, hand);
        }

        if (!this.m_9236_().f_46443_) {
            if (givingWand) {
                ItemStack old = this.m_21205_();
                // A copy made from the held stack's saved form is equipped, the held stack shrinks
                // by one, and the item replaced goes to the player's inventory; the bag, hat, robe
                // and halo branches repeat this swap.
                this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.m_41712_(held.m_41739_(new CompoundTag())));
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                if (!old.m_41619_()) {
                    player.m_150109_().m_150079_(old);
                }
            } else if (givingBag) {
                ItemStack old = this.focusBag;
                this.focusBag = ItemStack.m_41712_(held.m_41739_(new CompoundTag()));
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                if (!old.m_41619_()) {
                    player.m_150109_().m_150079_(old);
                }
            } else if (givingHat) {
                ItemStack old = this.getHat();
                this.setHat(ItemStack.m_41712_(held.m_41739_(new CompoundTag())));
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                if (!old.m_41619_()) {
                    player.m_150109_().m_150079_(old);
                }
            } else if (givingRobe) {
                ItemStack old = this.robe;
                this.robe = ItemStack.m_41712_(held.m_41739_(new CompoundTag()));
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                if (!old.m_41619_()) {
                    player.m_150109_().m_150079_(old);
                }
            } else if (givingHalo) {
                ItemStack old = this.getHalo();
                this.setHalo(ItemStack.m_41712_(held.m_41739_(new CompoundTag())));
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                if (!old.m_41619_()) {
                    player.m_150109_().m_150079_(old);
                }
            } else if (!this.focusBag.m_41619_()) {
                player.m_150109_().m_150079_(this.focusBag);
                this.focusBag = ItemStack.f_41583_;
            } else if (!this.getHat().m_41619_()) {
                player.m_150109_().m_150079_(this.getHat());
                this.setHat(ItemStack.f_41583_);
            } else if (!this.robe.m_41619_()) {
                player.m_150109_().m_150079_(this.robe);
                this.robe = ItemStack.f_41583_;
            } else if (!this.getHalo().m_41619_()) {
                player.m_150109_().m_150079_(this.getHalo());
                this.setHalo(ItemStack.f_41583_);
            } else {
                // Reached only when the wand is the last item equipped, since takingItem required
                // at least one non-empty slot.
                player.m_150109_().m_150079_(this.m_21205_());
                this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            }
            this.m_5496_(SoundEvents.f_12019_, 1.0F, 1.0F);
        }
        // The client also answers SUCCESS; only the server moves items.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Every slot is dropped and cleared before the parent's death handling, so nothing stays
        // equipped afterwards.
        if (!this.m_9236_().f_46443_) {
            if (!this.focusBag.m_41619_()) {
                this.m_19983_(this.focusBag);
                this.focusBag = ItemStack.f_41583_;
            }
            if (!this.getHat().m_41619_()) {
                this.m_19983_(this.getHat());
                this.setHat(ItemStack.f_41583_);
            }
            if (!this.robe.m_41619_()) {
                this.m_19983_(this.robe);
                this.robe = ItemStack.f_41583_;
            }
            if (!this.getHalo().m_41619_()) {
                this.m_19983_(this.getHalo());
                this.setHalo(ItemStack.f_41583_);
            }
            ItemStack wand = this.m_21205_();
            if (!wand.m_41619_()) {
                this.m_19983_(wand);
                this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            }
        }
        super.m_6667_(cause);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Caps a single hit at a tenth of max health
        if (this.hasUpgrade(UPGRADE_UNHOLY_BLOOD) && !source.m_269533_(DamageTypeTags.f_268738_)) {
            // Example: a maximum of 40 caps each hit at 4, so 15 damage becomes 4 while 3 stays 3.
            // Sources in the f_268738_ tag are not capped.
            amount = Math.min(amount, this.m_21233_() * 0.10F);
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // With Echo of the Void, an effect whose type fails m_19486_ is refused outright; every
        // other effect goes to the parent's check.
        if (this.hasUpgrade(UPGRADE_ECHO_OF_THE_VOID) && !effect.m_19544_().m_19486_()) {
            return false;
        }
        return super.m_7301_(effect);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    public boolean m_21531_() {
        return false;
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12323_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    /**
     * Runs only while the casting flag is set. It keeps the doll facing its target, closes in when
     * the target is beyond the threshold, and otherwise stands still and sidesteps.
     */
    private class CastingGoal extends Goal {
        private int strafingTime;
        private boolean clockwise;

        private CastingGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return HauntedDollServant.this.isCastingSpell();
        }

        @Override
        public void m_8056_() {
            this.strafingTime = 0;
            // Stops the current path when the cast begins, so wander or surround movement does not
            // carry on.
            HauntedDollServant.this.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = HauntedDollServant.this.m_5448_();
            if (target == null) {
                return;
            }
            HauntedDollServant.this.m_21563_().m_24960_(target, 30.0F, 30.0F);
            // Past 64.0 as measured by m_20280_, the doll walks toward the target at speed 0.4 and
            // does not strafe that tick.
            if (HauntedDollServant.this.m_20280_(target) > 64.0D) {
                HauntedDollServant.this.m_21573_().m_5624_(target, 0.4D);
                return;
            }
            HauntedDollServant.this.m_21573_().m_26573_();
            // Every 20 strafing ticks a roll below 0.3 flips direction, so the side changes on
            // about three rounds in ten.
            if (++this.strafingTime >= 20) {
                this.strafingTime = 0;
                if (HauntedDollServant.this.f_19796_.m_188501_() < 0.3F) {
                    this.clockwise = !this.clockwise;
                }
            }
            // Forward is always -0.25 and the side value is +0.25 or -0.25, chosen by clockwise.
            HauntedDollServant.this.m_21566_().m_24988_(-0.25F, this.clockwise ? 0.25F : -0.25F);
        }

        @Override
        public boolean m_183429_() {
            return true;
        }
    }

    /**
     * The per-cast state lives here and is reset in m_8036_ each time a new cast is accepted.
     */
    private class CastSpellGoal extends Goal {
        private Spell spell;
        private ItemStack focus = ItemStack.f_41583_;
        private int castingTime;
        private int maxCastingTime;
        private int coolCounter;
        private int shotsFired;
        private boolean completed;

        @Override
        public boolean m_8036_() {
            LivingEntity target = HauntedDollServant.this.m_5448_();
            // Needs a live target and canCast: no cooldown left, not already casting, and a wand
            // found by WandUtil.
            if (target == null || !target.m_6084_() || !HauntedDollServant.this.canCast()) {
                return false;
            }
            if (!HauntedDollServant.this.m_142582_(target)) {
                return false;
            }
            ItemStack focus = HauntedDollServant.this.pickFocus();
            if (focus == null || focus.m_41619_()) {
                return false;
            }
            // Only a focus whose item is IFocus and whose spell is a Spell is used.
            if (!(focus.m_41720_() instanceof IFocus magicFocus) || !(magicFocus.getSpell() instanceof Spell spell)) {
                return false;
            }
            // The counters are reset here, because m_8056_ only sets the timing and the cooldown.
            this.focus = focus;
            HauntedDollServant.this.currentFocus = focus;
            this.spell = spell;
            this.castingTime = 0;
            this.coolCounter = 0;
            this.shotsFired = 0;
            this.completed = false;
            return true;
        }

        @Override
        public void m_8056_() {
            ItemStack wand = WandUtil.findWand(HauntedDollServant.this);
            if (this.spell instanceof IChargingSpell charging) {
                int castUp = charging.castUp(HauntedDollServant.this, wand);
                int shots = charging.shotsNumber(HauntedDollServant.this, wand);
                int cooldown = Math.max(1, charging.Cooldown(HauntedDollServant.this, wand, 0));
                // Example: castUp 20, three shots and a cooldown of 10 give max(60, 20 + 30) = 60
                // ticks; a spell that everCharges always gets 80.
                this.maxCastingTime = charging.everCharge() ? 80 : Math.max(60, castUp + shots * cooldown);
                // The doll's cooldown is at least 5 ticks. Ruby of Souls then halves it with
                // integer division, so 5 becomes 2 and 11 becomes 5.
                HauntedDollServant.this.coolDown = Math.max(5, charging.defaultSpellCooldown());
            } else {
                this.maxCastingTime = Math.max(10, this.spell.castDuration(HauntedDollServant.this, wand));
                HauntedDollServant.this.coolDown = Math.max(5, this.spell.defaultSpellCooldown());
            }
            if (HauntedDollServant.this.hasUpgrade(UPGRADE_RUBY_OF_SOULS)) {
                HauntedDollServant.this.coolDown = HauntedDollServant.this.coolDown / 2;
            }
            // Once the flag is on, CastingGoal can start and canCast stays false until the cast
            // finishes.
            HauntedDollServant.this.setCastingSpell(true);
            HauntedDollServant.this.m_21573_().m_26573_();
            SoundEvent sound = this.spell.CastingSound(HauntedDollServant.this);
            if (sound != null) {
                HauntedDollServant.this.m_5496_(sound, 1.0F, 1.0F);
            }
            if (HauntedDollServant.this.m_9236_() instanceof ServerLevel serverLevel) {
                // startSpell runs only on a server level.
                this.spell.startSpell(serverLevel, HauntedDollServant.this, wand, WandUtil.getStats(HauntedDollServant.this, this.spell));
            }
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = HauntedDollServant.this.m_5448_();
            // The goal ends when the target dies or is lost, the wand is gone, or castingTime
            // reaches maxCastingTime.
            return target != null && target.m_6084_() && WandUtil.findWand(HauntedDollServant.this) != null && !WandUtil.findWand(HauntedDollServant.this).m_41619_() && this.castingTime < this.maxCastingTime;
        }

        @Override
        public void m_8037_() {
            // On alternate ticks running goals tick without m_8045_ being asked; a finished cast must not resolve again.
            if (this.completed) {
                return;
            }
            // castingTime is 1 on the first tick, the value passed to useSpell.
            this.castingTime++;
            LivingEntity target = HauntedDollServant.this.m_5448_();
            if (target != null) {
                HauntedDollServant.this.m_21563_().m_24960_(target, 30.0F, 30.0F);
            }
            ItemStack wand = WandUtil.findWand(HauntedDollServant.this);
            // Without a wand, or off the server, the tick only counts time and turns toward the
            // target.
            if (wand.m_41619_() || !(HauntedDollServant.this.m_9236_() instanceof ServerLevel serverLevel)) {
                return;
            }
            this.spell.useSpell(serverLevel, HauntedDollServant.this, wand, this.castingTime, WandUtil.getStats(HauntedDollServant.this, this.spell));
            this.spell.useParticle(HauntedDollServant.this.m_9236_(), HauntedDollServant.this, wand);
            // Charging spells fire repeatedly once wound up
            if (this.spell instanceof IChargingSpell charging) {
                int castUp = charging.castUp(HauntedDollServant.this, wand);
                int shotCooldown = charging.Cooldown(HauntedDollServant.this, wand, this.shotsFired);
                if (HauntedDollServant.this.hasUpgrade(UPGRADE_RUBY_OF_SOULS)) {
                    shotCooldown = Math.max(1, shotCooldown / 2);
                }
                // The shot counter only advances after castUp. Example: castUp 10 and shotCooldown
                // 5 fire the first shot at castingTime 14 (counter 1 to 5 over ticks 10 to 14);
                // with Ruby of Souls the cooldown is 2 and the first shot comes at 11.
                if (this.castingTime >= castUp && ++this.coolCounter >= shotCooldown) {
                    this.coolCounter = 0;
                    // Shots are only counted for spells that report a positive shot number. The
                    // count feeds the per-shot cooldown lookup, charging.Cooldown, above.
                    if (charging.shotsNumber(HauntedDollServant.this, wand) > 0) {
                        this.shotsFired++;
                    }
                    HauntedDollServant.this.safeSpellResult(serverLevel, this.spell, wand);
                    if (this.spell instanceof IBreathingSpell breathing) {
                        breathing.showWandBreath(HauntedDollServant.this, wand, WandUtil.getStats(HauntedDollServant.this, this.spell));
                    }
                }
            }
            // A non-charging spell resolves once, at the end. Example: castDuration 25 resolves on
            // tick 25, and castDuration 4 is raised to max(10, 4) = 10 ticks.
            if (this.castingTime >= this.maxCastingTime) {
                if (!(this.spell instanceof IChargingSpell)) {
                    HauntedDollServant.this.safeSpellResult(serverLevel, this.spell, wand);
                }
                // completed blocks further ticks until m_8045_ sees castingTime at maxCastingTime
                // and the goal stops.
                this.completed = true;
                HauntedDollServant.this.setCastingSpell(false);
            }
        }

        @Override
        public void m_8041_() {
            ItemStack wand = WandUtil.findWand(HauntedDollServant.this);
            if (this.spell != null && !wand.m_41619_() && HauntedDollServant.this.m_9236_() instanceof ServerLevel serverLevel) {
                // stopSpell gets the final castingTime and the focus chosen for this cast, but
                // only if a wand is still present.
                this.spell.stopSpell(serverLevel, HauntedDollServant.this, wand, this.focus, this.castingTime, WandUtil.getStats(HauntedDollServant.this, this.spell));
            }
            // The flag, spell and focus are always cleared, even without a wand, so CastingGoal
            // stops and canCast can succeed again.
            HauntedDollServant.this.setCastingSpell(false);
            this.spell = null;
            this.focus = ItemStack.f_41583_;
        }

        @Override
        public boolean m_183429_() {
            return true;
        }
    }

    // Picks a random castable focus from the focus bag
    @Nullable
    private ItemStack pickFocus() {
        // Returns null, never an empty stack, when there is no bag, the bag has no item handler,
        // or no focus can be cast.
        List<ItemStack> foci = new ArrayList<>();
        if (this.focusBag.m_41619_()) {
            return null;
        }
        IItemHandler handler = this.focusBag.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElse(null);
        if (handler == null) {
            return null;
        }
        for (int i = 0; i < handler.getSlots(); i++) {
            ItemStack stack = handler.getStackInSlot(i);
            // A focus counts only if its spell's conditionsMet check passes for this doll in its
            // current level.
            if (stack.m_41720_() instanceof IFocus focus && focus.getSpell() instanceof Spell spell && spell.conditionsMet(this.m_9236_(), this)) {
                foci.add(stack);
            }
        }
        if (foci.isEmpty()) {
            return null;
        }
        // The pick is uniform among castable foci; with three of them, m_188503_ gives an index
        // from 0 to 2.
        return foci.get(this.f_19796_.m_188503_(foci.size()));
    }

    private boolean canCast() {
        // The wand test uses WandUtil.findWand, the same lookup the cast goal uses for its spell
        // calls.
        return this.coolDown <= 0 && !this.isCastingSpell() && !WandUtil.findWand(this).m_41619_();
    }

    private void safeSpellResult(ServerLevel level, Spell spell, ItemStack wand) {
        // Only a ClassCastException from SpellResult is caught and ignored; any other exception
        // still propagates.
        try {
            spell.SpellResult(level, this, wand, WandUtil.getStats(this, spell));
        } catch (ClassCastException ignored) {
        }
    }

}
