package net.elbevio.goetytranscended.compat.cataclysm;

import com.Polarice3.Goety.common.entities.ally.undead.skeleton.AbstractSkeletonServant;
import com.github.L_Ender.cataclysm.items.Cursed_bow;
import com.github.L_Ender.cataclysm.items.Wrath_of_the_desert;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Detection helpers for the two supported Cataclysm weapons. */
public final class CataclysmWeaponUtil {

    private CataclysmWeaponUtil() {
    }

    /** Whether the entity is one of Goety's {@link AbstractSkeletonServant} servants. */
    public static boolean isSupportedServant(LivingEntity entity) {
        return entity instanceof AbstractSkeletonServant;
    }

    public static boolean isCursedBow(ItemStack stack) {
        // instanceof also matches subclasses of these item classes.
        return stack.m_41720_() instanceof Cursed_bow;
    }

    public static boolean isWrathOfTheDesert(ItemStack stack) {
        return stack.m_41720_() instanceof Wrath_of_the_desert;
    }

    public static boolean isCataclysmWeapon(ItemStack stack) {
        return isCursedBow(stack) || isWrathOfTheDesert(stack);
    }

    /** Returns whichever hand is holding a Cataclysm weapon, defaulting to MAIN_HAND. */
    public static InteractionHand getWeaponHand(LivingEntity entity) {
        if (isCataclysmWeapon(entity.m_21205_())) {
            return InteractionHand.MAIN_HAND;
        }
        if (isCataclysmWeapon(entity.m_21206_())) {
            return InteractionHand.OFF_HAND;
        }
        // This default applies even when neither hand holds a Cataclysm weapon, so callers must
        // recheck the stack.
        return InteractionHand.MAIN_HAND;
    }
}
