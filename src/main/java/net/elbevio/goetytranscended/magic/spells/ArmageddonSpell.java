package net.elbevio.goetytranscended.magic.spells;

import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.utils.WandUtil;
import com.Polarice3.Goety.common.magic.Spell;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.init.ModSounds;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.elbevio.goetytranscended.config.GTSpellConfig;
import net.elbevio.goetytranscended.entities.projectiles.NuclearExplosion;

/**
 * Sets off a nuclear blast where the caster looks. Radius grows the blast's size by half a unit a level,
 * potency adds 5 extra damage a level; the base damage is the blast's own, scaled by ArmageddonDamage.
 */
public class ArmageddonSpell extends Spell {
    public int defaultSoulCost() {
        return GTSpellConfig.ArmageddonCost.get();
    }

    public int defaultCastDuration() {
        return GTSpellConfig.ArmageddonDuration.get();
    }

    public int defaultSpellCooldown() {
        return GTSpellConfig.ArmageddonCoolDown.get();
    }

    public List<Enchantment> acceptedEnchantments() {
        return List.of(ModEnchantments.POTENCY.get(), ModEnchantments.RADIUS.get());
    }

    public void SpellResult(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat) {
        int potency = spellStat.getPotency();
        double radius = spellStat.getRadius();
        if (WandUtil.enchantedFocus(caster)) {
            potency += WandUtil.getPotencyLevel(caster);
            radius += WandUtil.getLevels(ModEnchantments.RADIUS.get(), caster);
        }
        float size = 1.0F + (float) radius * 0.5F;
        NuclearExplosion explosion = new NuclearExplosion(caster, worldIn);
        explosion.setOwner(caster);
        explosion.setSize(size);
        explosion.setExtraDamage(potency * 5.0F);
        // The blast hits a box reaching 22.5 blocks per started unit of size along each axis: 34 ahead keeps the caster out of it.
        explosion.m_146884_(caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(Math.ceil(size) * 34.0D)));
        worldIn.m_7967_(explosion);
        this.playSound(worldIn, caster, ModSounds.RUMBLE.get());
    }
}
