/*
 * Classifies mobs and item stacks for the Cataclysm weapon integration. Only Goety haunted armor
 * and illager servants count as supported wielders. Eight Cataclysm item classes count as
 * supported weapons, split into three ranged and five melee.
 */
package net.elbevio.goetytranscended.compat.cataclysm;

import com.Polarice3.Goety.common.entities.ally.illager.AbstractIllagerServant;
import com.Polarice3.Goety.common.entities.neutral.AbstractHauntedArmor;
import com.github.L_Ender.cataclysm.items.Brontes;
import com.github.L_Ender.cataclysm.items.Ceraunus;
import com.github.L_Ender.cataclysm.items.Gauntlet_of_Bulwark;
import com.github.L_Ender.cataclysm.items.Gauntlet_of_Maelstrom;
import com.github.L_Ender.cataclysm.items.Soul_Render;
import com.github.L_Ender.cataclysm.items.The_Incinerator;
import com.github.L_Ender.cataclysm.items.Void_Assault_SHoulder_Weapon;
import com.github.L_Ender.cataclysm.items.Wither_Assault_SHoulder_Weapon;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class CataclysmAdvancedWeaponUtil {
    private CataclysmAdvancedWeaponUtil() {}

    public static boolean isSupportedEntity(LivingEntity living) {
        return living instanceof AbstractHauntedArmor || living instanceof AbstractIllagerServant;
    }

    public static boolean isSupportedWeapon(ItemStack stack) {
        return stack.m_41720_() instanceof Wither_Assault_SHoulder_Weapon
                || stack.m_41720_() instanceof Void_Assault_SHoulder_Weapon
                || stack.m_41720_() instanceof Gauntlet_of_Bulwark
                || stack.m_41720_() instanceof Soul_Render
                || stack.m_41720_() instanceof Gauntlet_of_Maelstrom
                || stack.m_41720_() instanceof Brontes
                || stack.m_41720_() instanceof Ceraunus
                || stack.m_41720_() instanceof The_Incinerator;
    }

    public static boolean isRangedWeapon(ItemStack stack) {
        // The three launchers handled by performRanged; Brontes counts as ranged here, so
        // isMeleeWeapon returns false for it.
        return stack.m_41720_() instanceof Wither_Assault_SHoulder_Weapon
                || stack.m_41720_() instanceof Void_Assault_SHoulder_Weapon
                || stack.m_41720_() instanceof Brontes;
    }

    public static boolean isMeleeWeapon(ItemStack stack) {
        return isSupportedWeapon(stack) && !isRangedWeapon(stack);
    }

    /**
     * The main hand wins when both hands hold a supported weapon, and the main hand is also the
     * result when neither hand does.
     */
    public static InteractionHand getWeaponHand(LivingEntity living) {
        if (isSupportedWeapon(living.m_21205_())) return InteractionHand.MAIN_HAND;
        if (isSupportedWeapon(living.m_21206_())) return InteractionHand.OFF_HAND;
        return InteractionHand.MAIN_HAND;
    }
}
