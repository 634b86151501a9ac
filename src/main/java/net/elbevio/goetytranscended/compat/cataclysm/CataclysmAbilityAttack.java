/*
 * Turns a Cataclysm weapon held by a mob into that weapon's special attack. Both entry points
 * choose a branch by the stack's item class, spawn the matching projectiles or effect entities
 * into the shooter's level, and return; a stack that matches no branch does nothing. performRanged
 * covers the three launchers and performMelee the close-range items, with the target giving the
 * aim or spawn point.
 */
package net.elbevio.goetytranscended.compat.cataclysm;

import com.github.L_Ender.cataclysm.config.CMCommonConfig;
import com.github.L_Ender.cataclysm.entity.effect.Flame_Strike_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Void_Vortex_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Wave_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Brontes_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Phantom_Halberd_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Void_Howitzer_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Wither_Missile_Entity;
import com.github.L_Ender.cataclysm.init.ModEffect;
import com.github.L_Ender.cataclysm.init.ModEntities;
import com.github.L_Ender.cataclysm.items.Brontes;
import com.github.L_Ender.cataclysm.items.Ceraunus;
import com.github.L_Ender.cataclysm.items.Gauntlet_of_Bulwark;
import com.github.L_Ender.cataclysm.items.Gauntlet_of_Maelstrom;
import com.github.L_Ender.cataclysm.items.Soul_Render;
import com.github.L_Ender.cataclysm.items.The_Incinerator;
import com.github.L_Ender.cataclysm.items.Void_Assault_SHoulder_Weapon;
import com.github.L_Ender.cataclysm.items.Wither_Assault_SHoulder_Weapon;
import com.github.L_Ender.cataclysm.util.AttributeUtils;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class CataclysmAbilityAttack {
    private CataclysmAbilityAttack() {}

    public static void performRanged(LivingEntity shooter, LivingEntity target, ItemStack stack) {
        Level level = shooter.m_9236_();
        if (stack.m_41720_() instanceof Wither_Assault_SHoulder_Weapon) {
            // Unit vector from the shooter's eyes to the target's eyes; all three missiles share
            // it and start from the same point at the shooter's m_20188_ height.
            Vec3 toward = target.m_146892_().m_82546_(shooter.m_146892_()).m_82541_();
            float damage = (float) CMCommonConfig.WASW.missileDamage;
            for (int x = 0; x < 3; x++) {
                Wither_Missile_Entity missile = new Wither_Missile_Entity(shooter, toward, level, damage);
                missile.m_6034_(shooter.m_20185_(), shooter.m_20188_(), shooter.m_20189_());
                level.m_7967_(missile);
            }
            return;
        }
        if (stack.m_41720_() instanceof Void_Assault_SHoulder_Weapon) {
            Void_Howitzer_Entity howitzer = new Void_Howitzer_Entity(ModEntities.VOID_HOWITZER.get(), level, shooter);
            // Launched along the shooter's current pitch and yaw at 1.5 rather than at the
            // target's position, so the aim depends on the shooter already facing the target.
            howitzer.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(howitzer);
            return;
        }
        if (stack.m_41720_() instanceof Brontes) {
            Brontes_Entity brontes = new Brontes_Entity(level, shooter);
            // Hit damage comes from the shooter's attributes combined with this stack; the area
            // and storm damage come from Cataclysm's config.
            brontes.m_36781_(AttributeUtils.OriginDamage(shooter, stack));
            brontes.setAreaDamage((float) CMCommonConfig.Brontes.stormareadamage);
            brontes.setStormDamage((float) CMCommonConfig.Brontes.stormdamage);
            brontes.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_(), 0.0F, 2.5F, 1.0F);
            level.m_7967_(brontes);
        }
    }

    public static void performMelee(LivingEntity shooter, LivingEntity target, ItemStack stack) {
        Level level = shooter.m_9236_();
        if (stack.m_41720_() instanceof Gauntlet_of_Bulwark) {
            // Each living entity other than the shooter inside its box grown by 4.5 gets the
            // blazing brand effect for 40 ticks.
            for (Entity nearby : level.m_45933_(shooter, shooter.m_20191_().m_82400_(4.5D))) {
                if (nearby instanceof LivingEntity living && nearby != shooter) {
                    living.m_7292_(new MobEffectInstance(ModEffect.EFFECTBLAZING_BRAND.get(), 40));
                    if (nearby.m_20096_()) {
                        double dx = nearby.m_20185_() - shooter.m_20185_();
                        double dz = nearby.m_20189_() - shooter.m_20189_();
                        // distance is the squared horizontal distance, floored at 0.001 so that an
                        // entity exactly on the shooter causes no division by zero; dividing by it
                        // makes the push shrink with range: dx 1 gives 1.5 and dx 2 gives 0.75.
                        double distance = Math.max(dx * dx + dz * dz, 1.0E-3D);
                        nearby.m_5997_(dx / distance * 1.5D, 0.1D, dz / distance * 1.5D);
                    }
                }
            }
            return;
        }
        if (stack.m_41720_() instanceof Soul_Render) {
            float damage = (float) CMCommonConfig.SoulRender.phantomHalberdDamage;
            for (int i = 0; i < 10; i++) {
                // Ten halberds stand on a ring of radius 3 around the target, 36 degrees apart;
                // for i 2 the angle is about 1.26 rad, which places the halberd about 0.93 out on
                // x and 2.85 out on z from the target.
                float angle = (float) (i * Math.PI * 2.0D / 10.0D);
                double spawnX = target.m_20185_() + Math.cos(angle) * 3.0D;
                double spawnZ = target.m_20189_() + Math.sin(angle) * 3.0D;
                Phantom_Halberd_Entity halberd = new Phantom_Halberd_Entity(level, spawnX, target.m_20186_(), spawnZ, angle, 5, shooter, damage);
                level.m_7967_(halberd);
            }
            return;
        }
        if (stack.m_41720_() instanceof Gauntlet_of_Maelstrom) {
            // The shooter's yaw plus 90 degrees, in radians, is the vortex angle; the vortex
            // spawns at the target's position.
            float angle = (float) Math.toRadians(90.0F + shooter.m_146908_());
            Void_Vortex_Entity vortex = new Void_Vortex_Entity(level, target.m_20185_(), target.m_20186_(), target.m_20189_(), angle, shooter, 150);
            level.m_7967_(vortex);
            return;
        }
        if (stack.m_41720_() instanceof Ceraunus) {
            float damage = (float) CMCommonConfig.Ceraunus.waveDamage;
            for (int i = 0; i < 4; i++) {
                // Four waves fanned 25 degrees apart around yaw plus 90: with yaw 0 they sit at
                // 52.5, 77.5, 102.5 and 127.5 degrees, each 2 blocks from the shooter.
                double degree = 90.0D + shooter.m_146908_() - 37.5D + i * 25.0D;
                double radians = Math.toRadians(degree);
                Wave_Entity wave = new Wave_Entity(level, shooter, 60, damage);
                wave.m_6034_(shooter.m_20185_() + Math.cos(radians) * 2.0D, shooter.m_20186_(), shooter.m_20189_() + Math.sin(radians) * 2.0D);
                wave.setState(1);
                // atan2 of (-sin, cos) is the negated angle, so after the second negation each
                // wave's rotation equals its own spawn degree, wrapped into -180..180.
                wave.m_146922_((float) (-Mth.m_14136_(-Math.sin(radians), Math.cos(radians)) * (180.0D / Math.PI)));
                level.m_7967_(wave);
            }
            return;
        }
        if (stack.m_41720_() instanceof The_Incinerator) {
            float angle = (float) Math.toRadians(90.0F + shooter.m_146908_());
            for (int i = 0; i < 10; i++) {
                // Ten strikes in a line every 2.25 blocks, out to 22.5 from the shooter, at the
                // target's height; the two duration arguments (int)(1.5 * i) grow with distance:
                // 0, 1, 3, 4, 6, 7, 9, 10, 12, 13.
                double distance = 2.25D * (i + 1);
                int duration = (int) (1.5F * i);
                Flame_Strike_Entity strike = new Flame_Strike_Entity(level, shooter.m_20185_() + Math.cos(angle) * distance, target.m_20186_(), shooter.m_20189_() + Math.sin(angle) * distance, angle, 40, duration, duration, 1.0F, 6.0F, 2.0F, false, shooter);
                level.m_7967_(strike);
            }
            return;
        }
        if (stack.m_41720_() instanceof Brontes) {
            // In melee the Brontes branch spawns nothing and only calls m_147240_ on the target
            // with 1.0 and the shooter-minus-target x and z offsets.
            target.m_147240_(1.0D, shooter.m_20185_() - target.m_20185_(), shooter.m_20189_() - target.m_20189_());
        }
    }
}
