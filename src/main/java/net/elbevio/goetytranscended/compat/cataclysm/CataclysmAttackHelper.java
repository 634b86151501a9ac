package net.elbevio.goetytranscended.compat.cataclysm;

import com.Polarice3.Goety.common.entities.ally.undead.skeleton.AbstractSkeletonServant;
import com.Polarice3.Goety.utils.ItemHelper;
import com.github.L_Ender.cataclysm.config.CMCommonConfig;
import com.github.L_Ender.cataclysm.entity.projectile.Cursed_Sandstorm_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Phantom_Arrow_Entity;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

/** Server-side ranged-attack projectile logic, one static method per weapon. */
public final class CataclysmAttackHelper {

    private CataclysmAttackHelper() {
    }

    /**
     * Fires the Cataclysm projectile for whichever supported weapon the servant is holding.
     *
     * @return {@code true} if this servant used a Cataclysm weapon and fired; {@code false} if
     * the caller should fall through to vanilla ranged-attack behaviour.
     */
    public static boolean tryPerformRangedAttack(AbstractSkeletonServant self, LivingEntity target, float power) {
        // Returns false so the caller falls back to its own ranged attack rather than firing here.
        if (self.m_9236_().f_46443_) {
            return false;
        }
        // A vanilla bow in either hand wins, even if the other hand holds a Cataclysm weapon;
        // vanilla behaviour handles the shot.
        if (self.m_21205_().m_41720_() instanceof BowItem || self.m_21206_().m_41720_() instanceof BowItem) {
            return false;
        }

        // getWeaponHand defaults to MAIN_HAND when neither hand matches, so the stack is tested
        // again below and a non-weapon falls through to false.
        InteractionHand hand = CataclysmWeaponUtil.getWeaponHand(self);
        ItemStack weapon = self.m_21120_(hand);

        if (CataclysmWeaponUtil.isCursedBow(weapon)) {
            shootCursedBow(self, target, power, weapon);
        } else if (CataclysmWeaponUtil.isWrathOfTheDesert(weapon)) {
            shootWrathOfTheDesert(self, target, power, weapon);
        } else {
            return false;
        }

        // The sound plays once per volley, not once per projectile.
        if (self.getShootSound() != null) {
            self.m_5496_(self.getShootSound(), 1.0F, 1.0F / (self.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
        return true;
    }

    /**
     * Fires three Phantom Arrows fanned -12/0/+12 degrees off the servant's facing from the
     * Cursed Bow, with damage set per projectile, then damages the bow.
     */
    private static void shootCursedBow(AbstractSkeletonServant self, LivingEntity target, float power,
                                       ItemStack weapon) {
        int powerLevel = EnchantmentHelper.m_44843_(Enchantments.f_44988_, weapon);
        int punchLevel = EnchantmentHelper.m_44843_(Enchantments.f_44989_, weapon);
        boolean flaming = EnchantmentHelper.m_44843_(Enchantments.f_44990_, weapon) > 0;

        for (int i = 0; i < 3; i++) {
            Phantom_Arrow_Entity arrow = new Phantom_Arrow_Entity(self.m_9236_(), self, target);
            // Example: config damage 6, power 1, Power III gives 6 + (3 * 0.35 + 0.5) = 7.55, then
            // arrow power and base range damage are added. Every arrow gets the same value.
            double damage = CMCommonConfig.CursedBow.damage * power;
            if (powerLevel > 0) {
                damage += powerLevel * 0.35D + 0.5D;
            }
            damage += self.getArrowPower() + self.getBaseRangeDamage();
            arrow.m_36781_(damage);
            // (i - 1) * 12 gives yaw offsets of -12, 0 and +12 degrees; speed scales as power * 3.
            arrow.m_37251_(self, self.m_146909_(), self.m_146908_() + (i - 1.0F) * 12.0F, 0.0F, power * 3.0F, 1.0F);
            // Only a full-strength shot (power of at least 1) sets this flag.
            if (power >= 1.0F) {
                arrow.m_36762_(true);
            }
            if (punchLevel > 0) {
                arrow.m_36735_(punchLevel);
            }
            if (flaming) {
                arrow.m_20254_(100);
            }
            self.m_9236_().m_7967_(arrow);
        }

        // The bow loses one durability per volley, not per arrow.
        ItemHelper.hurtAndBreak(weapon, 1, self);
    }

    /**
     * Fires three sand projectiles fanned -15/0/+15 degrees off the servant's facing.
     * The Power enchantment adds 5% of the scaled base damage per level.
     */
    private static void shootWrathOfTheDesert(AbstractSkeletonServant self, LivingEntity target, float power,
                                              ItemStack weapon) {
        float baseYRot = self.m_146908_();
        float xRot = self.m_146909_();
        int powerLevel = EnchantmentHelper.m_44843_(Enchantments.f_44988_, weapon);
        // Example: config damage 10, power 1, Power II gives 10 + 10 * 2 * 0.05 = 11, plus arrow
        // power and base range damage. It is computed once and shared by all three projectiles.
        float damage = (float) CMCommonConfig.WrathOfTheDesert.damage * power
                + (float) CMCommonConfig.WrathOfTheDesert.damage * power * powerLevel * 0.05F
                + (float) (self.getArrowPower() + self.getBaseRangeDamage());

        for (int i = -1; i <= 1; i++) {
            // i from -1 to 1 gives yaw offsets of -15, 0 and +15 degrees.
            float yRot = baseYRot + i * 15;
            // 0.017453292 is pi / 180, converting degrees to radians before building the direction
            // vector from yaw and pitch.
            float lookX = -Mth.m_14031_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);
            float lookY = -Mth.m_14031_(xRot * 0.017453292F);
            float lookZ = Mth.m_14089_(yRot * 0.017453292F) * Mth.m_14089_(xRot * 0.017453292F);

            // pushes each spawn point a block sideways, perpendicular to the projectile's heading.
            double sideRad = yRot * (Math.PI / 180.0);
            double sideX = Math.cos(sideRad);
            double sideZ = Math.sin(sideRad);

            double spawnX = self.m_20185_() + sideX;
            double spawnZ = self.m_20189_() + sideZ;

            Cursed_Sandstorm_Entity projectile = new Cursed_Sandstorm_Entity(self, lookX, lookY, lookZ,
                    self.m_9236_(), damage, target);
            projectile.m_6034_(spawnX, self.m_20188_() - 0.5D, spawnZ);
            projectile.setUp(15);
            self.m_9236_().m_7967_(projectile);
        }
    }
}
