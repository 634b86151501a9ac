/*
 * Implements a knife that parries incoming projectile or melee hits while held in use, and after a
 * successful parry fires a slash on full-strength swings for a limited time. A parry starts in
 * use, and tryParry decides whether a hit is deflected. Empowerment is stored as an expiry game
 * time in the stack's tag, which empower extends and strike, isEmpowered and updateEmpoweredSpeed
 * read. A second tag flag tells onStopUsing whether ending use was a successful parry or a miss,
 * which earns its own cooldown.
 */
package net.elbevio.goetytranscended.item.equipment;

import com.Polarice3.Goety.api.items.ISoulRepair;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.PacketDistributor;
import net.elbevio.goetytranscended.config.GTItemConfig;
import net.elbevio.goetytranscended.entities.projectiles.DKSlash;
import net.elbevio.goetytranscended.init.ModSounds;
import net.elbevio.goetytranscended.item.GTItems;
import net.elbevio.goetytranscended.network.ModNetwork;
import net.elbevio.goetytranscended.network.client.DKStrikePacket;

public class DeterminationKnifeItem extends SwordItem implements ISoulRepair {

    private static final String TAG_EMPOWERED_UNTIL = "DeterminationEmpoweredUntil";
    private static final String TAG_PARRY_RESOLVED = "DeterminationParryResolved";

    /**
     * A fixed UUID lets updateEmpoweredSpeed find and remove the same modifier on later calls
     * instead of stacking copies.
     */
    private static final UUID EMPOWERED_SPEED_ID = UUID.fromString("a5f0c7d2-4b1e-4f3a-9d6a-2c8e7b1f0a43");
    private static final AttributeModifier EMPOWERED_SPEED = new AttributeModifier(EMPOWERED_SPEED_ID, "Determination Knife empowered attack speed",
        1.0D, AttributeModifier.Operation.ADDITION);

    public DeterminationKnifeItem() {
        // With no tier bonus, the configured damage is the whole item modifier, and -2.5 on the
        // player's base attack speed of 4 gives 1.5 swings per second, or 2.5 while the empowered
        // +1 is applied.
        super(new KnifeTier(), GTItemConfig.DeterminationKnifeDamage.get(), -2.5F, new Item.Properties().rarity(Rarity.RARE));
    }

    /** Sends a strike packet to the server on an empty left-click with the knife. */
    public static void emptyClick(ItemStack stack) {
        if (stack.isEmpty() || !(stack.getItem() instanceof DeterminationKnifeItem)) return;
        ModNetwork.INSTANCE.send(
            PacketDistributor.SERVER.noArg(),
            new DKStrikePacket()
        );
    }

    /** Handles a left-click on an entity; strikes only on the server side. */
    public static void entityClick(Player player, Level world) {
        if (!(player.getMainHandItem().getItem() instanceof DeterminationKnifeItem)) return;
        if (!world.isClientSide && !player.isSpectator()) {
            strike(world, player, false);
        }
    }

    /** Server-side swing; fires a slash on a full-strength swing while empowered. */
    public static void strike(Level level, Player player, boolean fromEmptySwing) {
        if (level.isClientSide) return;

        ItemStack stack = player.getMainHandItem();
        if (!(stack.getItem() instanceof DeterminationKnifeItem)) return;

        // Strength is read before any reset below; reading it after resetAttackStrengthTicker
        // would make every empty swing look uncharged.
        boolean fullSwing = player.getAttackStrengthScale(0.5F) > 0.9F;

        // Swings that hit nothing reset the attack-strength timer here.
        if (fromEmptySwing) {
            player.resetAttackStrengthTicker();
        }

        if (!fullSwing || !isEmpowered(stack, level.getGameTime())) {
            return;
        }

        Vec3 look = player.getViewVector(1.0F);
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
            ModSounds.DETERMINATION_SLASH.get(), SoundSource.PLAYERS, 1.0F, 0.9F / (level.random.nextFloat() * 0.4F + 0.8F));

        DKSlash slash = new DKSlash(stack, level,
            player.getX() + look.x / 2.0D,
            player.getEyeY() - 0.2D,
            player.getZ() + look.z / 2.0D,
            look.x, look.y, look.z);

        slash.setOwner(player);
        // The slash copies the player's current attack damage attribute, so it includes the
        // knife's damage and any other modifiers active at swing time.
        slash.setDamage((float) player.getAttributeValue(Attributes.ATTACK_DAMAGE));
        slash.setTotalLife(300);
        level.addFreshEntity(slash);
    }

    public static boolean isParrying(Player player) {
        // Remaining ticks above zero means the configured parry window from getUseDuration has not
        // run out.
        return player.isUsingItem()
            && player.getUsedItemHand() == InteractionHand.MAIN_HAND
            && player.getUseItem().getItem() instanceof DeterminationKnifeItem
            && player.getUseItemRemainingTicks() > 0;
    }

    public static boolean tryParry(Player player, DamageSource source) {
        if (player.level().isClientSide || !isParrying(player)) return false;

        Entity directEntity = source.getDirectEntity();
        // A hit is a projectile if the direct entity is one or the damage type is tagged as a
        // projectile; a living direct entity counts as melee, and anything else, such as
        // environmental damage, is not parried.
        boolean projectile = directEntity instanceof Projectile || source.is(DamageTypeTags.IS_PROJECTILE);
        boolean melee = directEntity instanceof LivingEntity;
        if (!projectile && !melee) return false;

        ItemStack stack = player.getUseItem();
        if (!(stack.getItem() instanceof DeterminationKnifeItem knife)) return false;

        // Mark the parry as resolved so stopping use does not count as a miss.
        stack.getOrCreateTag().putBoolean(TAG_PARRY_RESOLVED, true);
        player.stopUsingItem();
        // Clearing the flag right after stopping leaves the stack ready for the next parry.
        stack.getOrCreateTag().remove(TAG_PARRY_RESOLVED);

        player.getCooldowns().addCooldown(knife, GTItemConfig.DeterminationKnifeParrySuccessCooldown.get());
        empower(stack, player.level().getGameTime());

        // Only projectile hits discard their direct entity; a melee attacker is left in place.
        if (projectile && directEntity != null) {
            directEntity.discard();
        }

        Level level = player.level();
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.SHIELD_BLOCK, SoundSource.PLAYERS, 1.0F, 1.2F);
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.PLAYERS, 1.0F, 1.1F);

        if (level instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.CRIT, player.getX(), player.getY() + 0.9D, player.getZ(), 16, 0.5D, 0.4D, 0.5D, 0.15D);
            serverLevel.sendParticles(ParticleTypes.ENCHANTED_HIT, player.getX(), player.getY() + 0.9D, player.getZ(), 8, 0.4D, 0.4D, 0.4D, 0.1D);
        }
        return true;
    }

    public static void empower(ItemStack stack, long gameTime) {
        CompoundTag tag = stack.getOrCreateTag();
        long current = tag.getLong(TAG_EMPOWERED_UNTIL);
        // Time is added from the later of now and the current expiry, so parries stack. With
        // expiry 1000 at time 900 and a duration of 100, the new expiry is 1100; with an expired
        // value of 500, it becomes 1000.
        long base = Math.max(gameTime, current);
        tag.putLong(TAG_EMPOWERED_UNTIL, base + GTItemConfig.DeterminationKnifeEmpowerDuration.get());
    }

    public static boolean isEmpowered(ItemStack stack, long gameTime) {
        CompoundTag tag = stack.getTag();
        // The comparison is strict, so the stack is no longer empowered on the tick equal to the
        // stored expiry.
        return tag != null && tag.getLong(TAG_EMPOWERED_UNTIL) > gameTime;
    }

    public static long getEmpowerTicksRemaining(ItemStack stack, long gameTime) {
        CompoundTag tag = stack.getTag();
        if (tag == null) return 0L;
        return Math.max(0L, tag.getLong(TAG_EMPOWERED_UNTIL) - gameTime);
    }

    public static void updateEmpoweredSpeed(Player player) {
        AttributeInstance attackSpeed = player.getAttribute(Attributes.ATTACK_SPEED);
        if (attackSpeed == null) return;

        ItemStack mainHand = player.getMainHandItem();
        boolean empowered = mainHand.getItem() instanceof DeterminationKnifeItem
            && isEmpowered(mainHand, player.level().getGameTime());
        boolean applied = attackSpeed.getModifier(EMPOWERED_SPEED_ID) != null;

        // The modifier is only added or removed when the state changes, so calling this every tick
        // leaves at most one copy attached; being transient, it is not saved with the player.
        if (empowered && !applied) {
            attackSpeed.addTransientModifier(EMPOWERED_SPEED);
        } else if (!empowered && applied) {
            attackSpeed.removeModifier(EMPOWERED_SPEED_ID);
        }
    }

    private static boolean isParryResolved(ItemStack stack) {
        CompoundTag tag = stack.getTag();
        return tag != null && tag.getBoolean(TAG_PARRY_RESOLVED);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Parrying is limited to the main hand, which matches the hand check in isParrying.
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.pass(stack);
        }
        if (player.isSpectator() || player.getCooldowns().isOnCooldown(this)) {
            return InteractionResultHolder.fail(stack);
        }
        // Clears any flag left from an earlier miss so this new parry can resolve or miss on its
        // own.
        stack.getOrCreateTag().remove(TAG_PARRY_RESOLVED);
        if (!level.isClientSide) {
            level.playSound(null, player.getX(), player.getY(), player.getZ(), com.Polarice3.Goety.init.ModSounds.SHIELD_UP.get(), SoundSource.PLAYERS, 0.8F, 1.3F);
        }
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public int getUseDuration(ItemStack stack) {
        return GTItemConfig.DeterminationKnifeParryWindow.get();
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public void onStopUsing(ItemStack stack, LivingEntity entity, int count) {
        if (entity.level().isClientSide || !(entity instanceof Player player)) return;
        // A successful parry arrives here with the flag already set and skips the miss.
        if (isParryResolved(stack)) return;
        // Setting the flag before the penalty means a second stop event for the same use does not
        // apply the miss again; use clears it on the next attempt.
        stack.getOrCreateTag().putBoolean(TAG_PARRY_RESOLVED, true);
        applyMiss(player, entity.level());
    }

    private void applyMiss(Player player, Level level) {
        // A miss sets its own configured cooldown, separate from the success cooldown set in
        // tryParry, and both block use through the cooldown check.
        player.getCooldowns().addCooldown(this, GTItemConfig.DeterminationKnifeParryMissCooldown.get());
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.SHIELD_BREAK, SoundSource.PLAYERS, 0.7F, 0.9F);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void appendHoverText(ItemStack stack, @Nullable Level level, List<Component> tooltip,
                                TooltipFlag flag) {
        super.appendHoverText(stack, level, tooltip, flag);
        tooltip.add(Component.translatable("tooltip.goetytranscended.determination_knife.smile"));
    }

    public static final class KnifeTier implements Tier {
        /**
         * Durability and enchantability come from config, so changing them needs no code change.
         */
        @Override public int getUses() { return GTItemConfig.DeterminationKnifeDurability.get(); }
        @Override public float getSpeed() { return 8.0F; }
        @Override public float getAttackDamageBonus() { return 0.0F; }
        @Override public int getLevel() { return 4; }
        @Override public int getEnchantmentValue() { return GTItemConfig.DeterminationKnifeEnchantability.get(); }
        @Override public Ingredient getRepairIngredient() {
            // Repairing in an anvil uses the profaned metal ingot.
            return Ingredient.of(GTItems.PROFANED_METAL_INGOT.get());
        }
    }
}
