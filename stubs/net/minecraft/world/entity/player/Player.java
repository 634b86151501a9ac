// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

/**
 * Beyond the living-entity tick and the Forge tick events, its tick only closes the open menu when
 * its m_6875_ check fails, updates attack strength and ticks item cooldowns. Minecraft's player
 * tick also handles food and sleep.
 */
public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final AbstractContainerMenu f_36095_;
    public AbstractContainerMenu f_36096_;
    public int f_36078_;
    private float experienceProgress;
    private int attackStrengthTicker;
    private ItemStack lastItemInMainHand = ItemStack.f_41583_;

    public final List<Component> receivedMessages = new ArrayList<>();

    public Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        this.f_36095_ = new InventoryMenu(this);
        this.f_36096_ = this.f_36095_;
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.1D)
                .m_22266_(Attributes.f_22283_)
                .m_22266_(Attributes.f_22286_);
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(this.name);
    }

    public Inventory m_150109_() {
        return this.inventory;
    }

    public Abilities m_150110_() {
        return this.abilities;
    }

    public ItemCooldowns getCooldowns() {
        return this.cooldowns;
    }

    public boolean m_7500_() {
        return this.abilities.f_35937_;
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        if (!this.level().f_46443_ && !this.f_36096_.m_6875_(this)) {
            this.m_6915_();
        }
        ++this.attackStrengthTicker;
        ItemStack mainHand = this.getMainHandItem();
        if (!ItemStack.m_41728_(this.lastItemInMainHand, mainHand)) {
            if (!ItemStack.m_41656_(this.lastItemInMainHand, mainHand)) {
                this.resetAttackStrengthTicker();
            }
            this.lastItemInMainHand = mainHand.m_41777_();
        }
        this.cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public void m_8107_() {
        this.inventory.m_36068_();
        super.m_8107_();
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) {
            return this.inventory.m_36056_();
        } else if (slot == EquipmentSlot.OFFHAND) {
            return this.inventory.f_35976_.get(0);
        }
        return slot.m_20743_() == EquipmentSlot.Type.ARMOR ? this.inventory.f_35975_.get(slot.m_20749_()) : ItemStack.f_41583_;
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (stack == null) {
            stack = ItemStack.f_41583_;
        }
        if (slot == EquipmentSlot.MAINHAND) {
            this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
        } else if (slot == EquipmentSlot.OFFHAND) {
            this.inventory.f_35976_.set(0, stack);
        } else if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
            this.inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    @Nullable
    public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity itemEntity = new ItemEntity(this.level(), this.getX(), this.getEyeY() - 0.3D, this.getZ(), stack);
        if (!this.level().f_46443_) {
            this.level().m_7967_(itemEntity);
        }
        return itemEntity;
    }

    /**
     * The f_35934_ check sits here, whereas Minecraft's player makes it when hurt. The game-rule
     * exemptions for drowning, fall, fire and freeze damage are absent.
     */
    @Override
    public boolean m_6673_(DamageSource source) {
        return super.m_6673_(source) || this.abilities.f_35934_ && !source.m_269533_(DamageTypeTags.f_268738_);
    }

    /**
     * Deals only scaled base damage plus the enchantment bonus. Minecraft's attack also adds
     * critical hits, sweeping, knockback and fire, and checks that the target is attackable.
     */
    public void m_5706_(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) {
            return;
        }
        float damage = (float) this.getAttributeValue(Attributes.f_22281_);
        ItemStack weapon = this.getMainHandItem();
        float bonus = target instanceof LivingEntity living ? EnchantmentHelper.m_44833_(weapon, living.m_6336_()) : 0.0F;
        float strength = this.getAttackStrengthScale(0.5F);
        damage *= 0.2F + strength * strength * 0.8F;
        bonus *= strength;
        this.resetAttackStrengthTicker();
        if (damage <= 0.0F && bonus <= 0.0F) {
            return;
        }
        if (target.m_6469_(this.m_269291_().m_269075_(this), damage + bonus)) {
            this.m_21335_(target);
            if (target instanceof LivingEntity living && !weapon.m_41619_()) {
                weapon.m_41640_(living, this);
                if (weapon.m_41619_()) {
                    this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
                }
            }
        }
    }

    private float getCurrentItemAttackStrengthDelay() {
        return (float) (1.0D / this.getAttributeValue(Attributes.f_22283_) * 20.0D);
    }

    public float getAttackStrengthScale(float partialTick) {
        float scale = ((float) this.attackStrengthTicker + partialTick) / this.getCurrentItemAttackStrengthDelay();
        return Math.max(0.0F, Math.min(1.0F, scale));
    }

    public void resetAttackStrengthTicker() {
        this.attackStrengthTicker = 0;
    }

    /**
     * No total experience or score is updated here, whereas Minecraft adds the points to both.
     */
    public void m_6756_(int points) {
        this.experienceProgress += (float) points / (float) this.getXpNeededForNextLevel();
        while (this.experienceProgress < 0.0F) {
            float left = this.experienceProgress * this.getXpNeededForNextLevel();
            boolean hadLevel = this.f_36078_ > 0;
            this.m_6749_(-1);
            this.experienceProgress = hadLevel ? 1.0F + left / this.getXpNeededForNextLevel() : 0.0F;
        }
        while (this.experienceProgress >= 1.0F) {
            this.experienceProgress = (this.experienceProgress - 1.0F) * (float) this.getXpNeededForNextLevel();
            this.m_6749_(1);
            this.experienceProgress /= (float) this.getXpNeededForNextLevel();
        }
    }

    public void m_6749_(int levels) {
        this.f_36078_ += levels;
        if (this.f_36078_ < 0) {
            this.f_36078_ = 0;
            this.experienceProgress = 0.0F;
        }
    }

    private int getXpNeededForNextLevel() {
        if (this.f_36078_ >= 30) {
            return 112 + (this.f_36078_ - 30) * 9;
        }
        return this.f_36078_ >= 15 ? 37 + (this.f_36078_ - 15) * 5 : 7 + this.f_36078_ * 2;
    }

    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        return OptionalInt.empty();
    }

    public void m_6915_() {
        if (this.f_36096_ != this.f_36095_) {
            this.f_36096_.m_6877_(this);
        }
        this.f_36096_ = this.f_36095_;
    }

    /**
     * Stores every message, chat or action bar, in receivedMessages. Minecraft's player shows or
     * sends it rather than keeping a list.
     */
    public void m_5661_(Component message, boolean actionBar) {
        this.receivedMessages.add(message);
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // Always 1.62, in every pose. Minecraft's player lowers its eyes when crouching, swimming
        // or gliding.
        return 1.62F;
    }

    private static class InventoryMenu extends AbstractContainerMenu {
        InventoryMenu(Player player) {
            super(null, 0);
            Inventory inventory = player.m_150109_();
            for (int i = 0; i < inventory.m_6643_(); ++i) {
                this.m_38897_(new Slot(inventory, i, 0, 0));
            }
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }

        @Override
        public ItemStack m_7648_(Player player, int index) {
            return ItemStack.f_41583_;
        }
    }
}
