/*
 * Declares the spell tuning options as one Forge config spec, built once in a static initializer,
 * with the same file loader as the servant settings. Everything sits under a Spells section with
 * one subsection per spell. Five summon spells share the same five settings: cost, cast time,
 * cooldown, summon down and servant limit. Armageddon has a damage value in place of the last two.
 * Other code reads the public ConfigValue fields, which take file values once loadConfig has
 * attached a loaded file to SPEC.
 */
package net.elbevio.goetytranscended.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;

public class GTSpellConfig {
    /**
     * This builder is separate from the one in GTMobsConfig, so this spec holds only the Spells
     * tree and can be loaded into its own file.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    // Armageddon Spell
    public static final ForgeConfigSpec.ConfigValue<Integer> ArmageddonCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> ArmageddonDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> ArmageddonCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Double> ArmageddonDamage;
    // Crimson Mosquito Spell
    public static final ForgeConfigSpec.ConfigValue<Integer> CMosquitoCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> CMosquitoDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> CMosquitoCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> CMosquitoSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> CMosquitoLimit;
    // Soul Vulture Spell
    public static final ForgeConfigSpec.ConfigValue<Integer> SVultureCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> SVultureDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> SVultureCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> SVultureSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> SVultureLimit;
    // Caniac Maniac Spell
    public static final ForgeConfigSpec.ConfigValue<Integer> CManiacCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> CManiacDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> CManiacCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> CManiacSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> CManiacLimit;
    // Traversing Spell
    public static final ForgeConfigSpec.ConfigValue<Integer> TraversingCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> TraversingDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> TraversingCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> TraversingSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> TraversingLimit;
    //Veilguard Spell
    public static final ForgeConfigSpec.ConfigValue<Integer> VeilguardCost;
    public static final ForgeConfigSpec.ConfigValue<Integer> VeilguardDuration;
    public static final ForgeConfigSpec.ConfigValue<Integer> VeilguardCoolDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> VeilguardSummonDown;
    public static final ForgeConfigSpec.ConfigValue<Integer> VeilguardLimit;

    static {
        // Every define below lands under Spells.<subsection>; this push is closed by the second
        // pop after the Veilguard subsection.
        BUILDER.push("Spells");

        //armageddon
        BUILDER.push("Armageddon Spell");
        // Costs and cooldowns for every spell have zero as lower bound and the type's maximum as
        // upper bound, so only negative values fall outside their range.
        ArmageddonCost = BUILDER.comment("Armageddon Spell Cost, Default: 7500")
                .defineInRange("armageddonCost", 7500, 0, Integer.MAX_VALUE);
        // The stored key is armageddonTime rather than the field name; saved files are matched by
        // key. Cast times and summon downs are capped at 72000, unlike costs and cooldowns.
        ArmageddonDuration = BUILDER.comment("Time to cast Armageddon Spell, Default: 200")
                .defineInRange("armageddonTime", 200, 0, 72000);
        ArmageddonCoolDown = BUILDER.comment("Armageddon Spell Cooldown, Default: 2400")
                .defineInRange("armageddonCoolDown", 2400, 0, Integer.MAX_VALUE);
        // The only Double entry in this spec, so its default and bounds use the double literals 1D
        // and 0D to select the double overload of defineInRange.
        ArmageddonDamage = BUILDER.comment("Armnageddon Spell Damage, Default: 1.0")
                .defineInRange("armageddonDamage", 1D, 0D, Double.MAX_VALUE);
        BUILDER.pop();
        //crimson mosquito
        BUILDER.push("Crimson Swarm Spell");
        CMosquitoCost = BUILDER.comment("Crimson Swarm Spell Cost, Default: 24")
                .defineInRange("mosquitoCost", 24, 0, Integer.MAX_VALUE);
        CMosquitoDuration = BUILDER.comment("Time to cast Crimson Swarm Spell, Default: 100")
                .defineInRange("mosquitoDuration", 100, 0, 72000);
        CMosquitoCoolDown = BUILDER.comment("Crimson Swarm Spell Cooldown, Default: 200")
                .defineInRange("mosquitoCoolDown", 200, 0, Integer.MAX_VALUE);
        // Summon down uses the same 0 to 72000 range as cast time, so a file value of 80000 is out
        // of range, just as a negative one is.
        CMosquitoSummonDown = BUILDER.comment("Crimson Swarm Spell Summon Down, Default: 400")
                .defineInRange("mosquitoSummonDown", 400, 0, 72000);
        // Servant limits start at 1 rather than 0, so a file setting of 0 falls outside the range
        // and 1 is the smallest accepted cap.
        CMosquitoLimit = BUILDER.comment("Number of Crimson Mosquito Servants that can exist around the player, Default: 8")
                .defineInRange("mosquitoLimit", 8, 1, Integer.MAX_VALUE);
        BUILDER.pop();
        //soul vulture
        BUILDER.push("Soul Commitee Spell");
        SVultureCost = BUILDER.comment("Soul Commitee Spell Cost, Default: 20")
                .defineInRange("vultureCost", 20, 0, Integer.MAX_VALUE);
        SVultureDuration = BUILDER.comment("Time to cast Soul Commitee Spell, Default: 100")
                .defineInRange("vultureDuration", 100, 0, 72000);
        SVultureCoolDown = BUILDER.comment("Soul Commitee Spell Cooldown, Default: 200")
                .defineInRange("vultureCoolDown", 200, 0, Integer.MAX_VALUE);
        SVultureSummonDown = BUILDER.comment("Soul Commitee Spell Summon Down, Default: 400")
                .defineInRange("vultureSummonDown", 400, 0, 72000);
        SVultureLimit = BUILDER.comment("Number of Soul Vulture Servants that can exist around the player, Default: 8")
                .defineInRange("vultureLimit", 8, 1, Integer.MAX_VALUE);
        BUILDER.pop();
        //caniac maniac
        BUILDER.push("Caniac Maniac Spell");
        CManiacCost = BUILDER.comment("Caniac Maniac Spell Cost, Default: 32")
                .defineInRange("caniacCost", 32, 0, Integer.MAX_VALUE);
        CManiacDuration = BUILDER.comment("Time to cast Caniac Maniac Spell, Default: 100")
                .defineInRange("caniacDuration", 100, 0, 72000);
        CManiacCoolDown = BUILDER.comment("Caniac Maniac Spell Cooldown, Default: 200")
                .defineInRange("caniacCoolDown", 200, 0, Integer.MAX_VALUE);
        CManiacSummonDown = BUILDER.comment("Caniac Maniac Spell Summon Down, Default: 400")
                .defineInRange("caniacSummonDown", 400, 0, 72000);
        CManiacLimit = BUILDER.comment("Number of Caniac Servants that can exist around the player, Default: 8")
                .defineInRange("caniacLimit", 8, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        // traversing
        BUILDER.push("Traversing Spell");
        TraversingCost = BUILDER.comment("Traversing Spell Cost, Default: 48")
                .defineInRange("traversingCost", 48, 0, Integer.MAX_VALUE);
        TraversingDuration = BUILDER.comment("Time to cast Traversing Spell, Default: 100")
                .defineInRange("traversingDuration", 100, 0, 72000);
        TraversingCoolDown = BUILDER.comment("Traversing Spell Cooldown, Default: 400")
                .defineInRange("traversingCoolDown", 400, 0, Integer.MAX_VALUE);
        TraversingSummonDown = BUILDER.comment("Traversing Spell Summon Down, Default: 600")
                .defineInRange("traversingSummonDown", 600, 0, 72000);
        TraversingLimit = BUILDER.comment("Number of Traverser Servants that can exist around the player, Default: 8")
                .defineInRange("traversingLimit", 8, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        // Veilguard
        BUILDER.push("Veilguard Spell");
        VeilguardCost = BUILDER.comment("Veilguard Spell Cost, Default: 72")
                .defineInRange("veilguardCost", 72, 0, Integer.MAX_VALUE);
        VeilguardDuration = BUILDER.comment("Time to cast Veilguard Spell, Default: 160")
                .defineInRange("veilguardDuration", 160, 0, 72000);
        VeilguardCoolDown = BUILDER.comment("Veilguard Spell Cooldown, Default: 1200")
                .defineInRange("veilguardCoolDown", 1200, 0, Integer.MAX_VALUE);
        VeilguardSummonDown = BUILDER.comment("Veilguard Spell Summon Down, Default: 600")
                .defineInRange("veilguardSummonDown", 600, 0, 72000);
        VeilguardLimit = BUILDER.comment("Number of Veilguard Servants that can exist around the player, Default: 8")
                .defineInRange("veilguardLimit", 8, 1, Integer.MAX_VALUE);
        // Closes Veilguard Spell; the next pop closes Spells and returns the builder to its root,
        // so the built spec's top level holds only Spells.
        BUILDER.pop();
        BUILDER.pop();

        // SPEC is assigned only here, after every define, so all ConfigValue fields are bound to
        // it by the time static initialization finishes.
        SPEC = BUILDER.build();
    }
    /**
     * The spec parameter is not tied to this class's SPEC, so any spec can be bound to any path;
     * the file is opened, loaded, then attached.
     */
    public static void loadConfig(ForgeConfigSpec spec, String path)
    {
        final CommentedFileConfig configData = CommentedFileConfig.builder(new File(path)).
                sync().
                autosave().
                writingMode(WritingMode.REPLACE).
                build();
        configData.load();
        spec.setConfig(configData);
    }
}
