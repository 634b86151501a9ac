/*
 * Each public accessor first calls resolve, which fills the static fields once. It then reads the
 * entity's value through value(), which returns 1.0 in place of a null attribute, so callers can
 * multiply by the result without checking for null. isAvailable reports availability from the base
 * spell_power attribute alone, so the school-specific attributes may still be null when it returns
 * true.
 */
package net.elbevio.goetytranscended.compat.iron;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Bridge to Iron's Spellbooks' spell power attributes that looks them up by ResourceLocation
 * instead of linking against its classes. The attributes are resolved once, on first access;
 * a missing attribute counts as a value of 1.0.
 */
public final class IronSpellPowerCompat {
    public static final String MOD_ID = "irons_spellbooks";
    /**
     * Shared flag for all fields. It is set before the lookups, so a registry without these
     * attributes is queried only once and not on every call.
     */
    private static boolean resolved;

    /**
     * Each field holds the result of one registry lookup and stays null when getAttribute finds
     * nothing, which value() treats as 1.0.
     */
    private static Attribute spellPower;
    private static Attribute fireSpellPower;
    private static Attribute lightningSpellPower;
    private static Attribute natureSpellPower;
    private static Attribute bloodSpellPower;
    private static Attribute eldritchSpellPower;
    private static Attribute enderSpellPower;
    private static Attribute iceSpellPower;
    private static Attribute evocationSpellPower;
    private static Attribute holySpellPower;

    private IronSpellPowerCompat() {
    }

    /**
     * Every accessor calls this first, so the fields are filled on whichever access happens first.
     */
    private static void resolve() {
        if (resolved) {
            return;
        }
        resolved = true;

        spellPower = getAttribute("spell_power");
        fireSpellPower = getAttribute("fire_spell_power");
        lightningSpellPower = getAttribute("lightning_spell_power");
        natureSpellPower = getAttribute("nature_spell_power");
        bloodSpellPower = getAttribute("blood_spell_power");
        eldritchSpellPower = getAttribute("eldritch_spell_power");
        enderSpellPower = getAttribute("ender_spell_power");
        iceSpellPower = getAttribute("ice_spell_power");
        evocationSpellPower = getAttribute("evocation_spell_power");
        holySpellPower = getAttribute("holy_spell_power");
    }

    private static Attribute getAttribute(String id) {
        // Builds the key in the irons_spellbooks namespace, so an id like "fire_spell_power" is
        // looked up as irons_spellbooks:fire_spell_power.
        return ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(MOD_ID, id));
    }

    private static double value(LivingEntity entity, Attribute attribute) {
        // 1.0 leaves a damage or power value unchanged when it is used as a multiplier.
        return attribute == null ? 1.0D : entity.m_21133_(attribute);
    }

    public static boolean isAvailable() {
        resolve();
        // Only the base attribute is checked; a school attribute such as holy can be null while
        // this returns true.
        return spellPower != null;
    }

    public static double spellPower(LivingEntity e) {
        resolve();
        return value(e, spellPower);
    }

    public static double fire(LivingEntity e) {
        resolve();
        return value(e, fireSpellPower);
    }

    public static double lightning(LivingEntity e) {
        resolve();
        return value(e, lightningSpellPower);
    }

    public static double nature(LivingEntity e) {
        resolve();
        return value(e, natureSpellPower);
    }

    public static double blood(LivingEntity e) {
        resolve();
        return value(e, bloodSpellPower);
    }

    public static double eldritch(LivingEntity e) {
        resolve();
        return value(e, eldritchSpellPower);
    }

    public static double ender(LivingEntity e) {
        resolve();
        return value(e, enderSpellPower);
    }

    public static double ice(LivingEntity e) {
        resolve();
        return value(e, iceSpellPower);
    }

    public static double evocation(LivingEntity e) {
        resolve();
        return value(e, evocationSpellPower);
    }

    public static double holy(LivingEntity e) {
        resolve();
        return value(e, holySpellPower);
    }
}
