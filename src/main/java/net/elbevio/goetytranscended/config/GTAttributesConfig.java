/*
 * Declares a Forge config spec of per-mob attribute values. A static initializer walks one shared
 * builder through nested sections, defines each bounded double entry and stores its handle in a
 * public static final field, then freezes the builder into SPEC. Other code reads the live values
 * through those handles, and loadConfig binds a spec to a file on disk so the handles return what
 * that file holds.
 */
package net.elbevio.goetytranscended.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;

public class GTAttributesConfig {
    /**
     * Shared by the whole static block; the current push depth decides which table each following
     * define lands in.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only at the end of the static block, after every entry has been defined on BUILDER.
     */
    public static final ForgeConfigSpec SPEC;

    static {
        // Opens the outer General table, and every section below nests inside it, so a full key
        // path reads e.g. General.Candy Conjurist.candyConjuristHealth.
        BUILDER.push("General");

        //Candy Conj
        BUILDER.push("Candy Conjurist");
        // The static block assigns these blank finals before their textual declarations below,
        // which Java allows for plain assignment; each must be assigned exactly once here or
        // compilation fails.
        CandyConjuristHealth = BUILDER
                .comment("How much Max Health Candy Conjurists have, Default: 280.0")
                .defineInRange("candyConjuristHealth", 280.0, 1, Double.MAX_VALUE);
        // Armor floors at 0 while every health entry floors at 1, so a mob can be set to no armor
        // but never to zero max health.
        CandyConjuristArmor = BUILDER
                .comment("How much natural Armor Candy Conjurists have, Default: 6.0")
                .defineInRange("candyConjuristArmor", 6.0, 0, Double.MAX_VALUE);
        // Follow ranges are capped at 2048.0, unlike health, armor and damage, whose maximum is
        // Double.MAX_VALUE.
        CandyConjuristFollowRange = BUILDER
                .comment("How much following/detection range Candy Conjurists have, Default: 32.0")
                .defineInRange("candyConjuristFollowRange", 32.0, 1, 2048.0);
        // Candy Conjurist damage floors at 1, whereas the servant damage entries below accept 0.
        CandyConjuristDamage = BUILDER
                .comment("How much damage Candy Conjurists deals, Default: 6.0")
                .defineInRange("candyConjuristDamage", 6.0, 1, Double.MAX_VALUE);
        // Closes Candy Conjurist and returns to General, so the next push opens a sibling section
        // rather than a child.
        BUILDER.pop();

        // Caniac Servant
        BUILDER.push("Caniac Servant");
        CaniacServantHealth = BUILDER
                .comment("How much Max Health Caniac Servants have, Default: 38.0")
                .defineInRange("caniacServantHealth", 38.0, 1, Double.MAX_VALUE);
        CaniacServantArmor = BUILDER
                .comment("How much natural Armor Caniac Servants have, Default: 0.0")
                .defineInRange("caniacServantArmor", 0.0, 0, Double.MAX_VALUE);
        CaniacServantFollowRange = BUILDER
                .comment("How much following/detection range Caniac Servants have, Default: 48.0")
                .defineInRange("caniacServantFollowRange", 48.0, 1, 2048.0);
        CaniacServantDamage = BUILDER
                .comment("How much damage Caniac Servants deal with their spinning arms, Default: 2.0")
                .defineInRange("caniacServantDamage", 2.0, 0, Double.MAX_VALUE);
        // Kept separate from the arm damage above, so the two attacks are tuned independently.
        CaniacServantLungeDamage = BUILDER
                .comment("How much damage Caniac Servants deal with their lunge attack, Default: 3.0")
                .defineInRange("caniacServantLungeDamage", 3.0, 0, Double.MAX_VALUE);
        BUILDER.pop();

        // Luxtructosaurus Servant
        BUILDER.push("Luxtructosaurus Servant");
        LuxtructosaurusServantHealth = BUILDER
                .comment("How much Max Health Luxtructosaurus Servants have, Default: 600.0")
                .defineInRange("luxtructosaurusServantHealth", 600.0, 1, Double.MAX_VALUE);
        LuxtructosaurusServantArmor = BUILDER
                .comment("How much natural Armor Luxtructosaurus Servants have, Default: 20.0")
                .defineInRange("luxtructosaurusServantArmor", 20.0, 0, Double.MAX_VALUE);
        // Knockback resistance is bounded to [0, 1], and its default of 1.0 sits at the top of
        // that range.
        LuxtructosaurusServantKnockbackResistance = BUILDER
                .comment("Knockback Resistance of Luxtructosaurus Servants, Default: 1.0")
                .defineInRange("luxtructosaurusServantKnockbackResistance", 1.0, 0, 1.0);
        LuxtructosaurusServantDamage = BUILDER
                .comment("How much damage Luxtructosaurus Servants deal, Default: 12.0")
                .defineInRange("luxtructosaurusServantDamage", 12.0, 0, Double.MAX_VALUE);
        LuxtructosaurusServantFollowRange = BUILDER
                .comment("How much following/detection range Luxtructosaurus Servants have, Default: 256.0")
                .defineInRange("luxtructosaurusServantFollowRange", 256.0, 1, 2048.0);
        BUILDER.pop();

        // Haunted Doll Servant
        BUILDER.push("Haunted Doll Servant");
        HauntedDollServantHealth = BUILDER
                .comment("How much Max Health Haunted Doll Servants have, Default: 40.0")
                .defineInRange("hauntedDollServantHealth", 40.0, 1, Double.MAX_VALUE);
        HauntedDollServantArmor = BUILDER
                .comment("How much natural Armor Haunted Doll Servants have, Default: 4.0")
                .defineInRange("hauntedDollServantArmor", 4.0, 0, Double.MAX_VALUE);
        HauntedDollServantArmorToughness = BUILDER
                .comment("Armor Toughness of Haunted Doll Servants, Default: 0.0")
                .defineInRange("hauntedDollServantArmorToughness", 0.0, 0, Double.MAX_VALUE);
        // Same [0, 1] bound as the Luxtructosaurus entry, but the default sits at the bottom of
        // it.
        HauntedDollServantKnockbackResistance = BUILDER
                .comment("Knockback Resistance of Haunted Doll Servants, Default: 0.0")
                .defineInRange("hauntedDollServantKnockbackResistance", 0.0, 0, 1.0);
        HauntedDollServantFollowRange = BUILDER
                .comment("How much following/detection range Haunted Doll Servants have, Default: 32.0")
                .defineInRange("hauntedDollServantFollowRange", 32.0, 1, 2048.0);
        HauntedDollServantDamage = BUILDER
                .comment("How much damage Haunted Doll Servants deal, Default: 2.0")
                .defineInRange("hauntedDollServantDamage", 2.0, 0, Double.MAX_VALUE);

        // Haunted Doll Costume Bonuses
        HauntedDollHatHealthBonus = BUILDER
                .comment("Max Health added by a Hat, Default: 15.0")
                .defineInRange("hauntedDollHatHealthBonus", 15.0, 0, Double.MAX_VALUE);
        // The costume bonuses get no push of their own, so their keys sit in the Haunted Doll
        // Servant table beside the base stats.
        HauntedDollRobeHealthBonus = BUILDER
                .comment("Max Health added by a Robe, Default: 20.0")
                .defineInRange("hauntedDollRobeHealthBonus", 20.0, 0, Double.MAX_VALUE);
        HauntedDollHaloHealthBonus = BUILDER
                .comment("Max Health added by a Halo, Default: 100.0")
                .defineInRange("hauntedDollHaloHealthBonus", 100.0, 0, Double.MAX_VALUE);
        // Closes Haunted Doll Servant, costume bonuses included.
        BUILDER.pop();

        // Balances the General push, so the builder is back at the root when build is called.
        BUILDER.pop();

        // Built once at class initialization; the layout is fixed from here, while the values
        // behind the handles come from whatever config is attached later.
        SPEC = BUILDER.build();
    }

    // Candy Conjurist Config Entries
    public static final ForgeConfigSpec.ConfigValue<Double> CandyConjuristHealth;
    public static final ForgeConfigSpec.ConfigValue<Double> CandyConjuristArmor;
    public static final ForgeConfigSpec.ConfigValue<Double> CandyConjuristFollowRange;
    public static final ForgeConfigSpec.ConfigValue<Double> CandyConjuristDamage;

    // Caniac Servant Config Entries
    public static final ForgeConfigSpec.ConfigValue<Double> CaniacServantHealth;
    public static final ForgeConfigSpec.ConfigValue<Double> CaniacServantArmor;
    public static final ForgeConfigSpec.ConfigValue<Double> CaniacServantFollowRange;
    public static final ForgeConfigSpec.ConfigValue<Double> CaniacServantDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> CaniacServantLungeDamage;

    // Luxtructosaurus Servant Config Entries
    public static final ForgeConfigSpec.ConfigValue<Double> LuxtructosaurusServantHealth;
    public static final ForgeConfigSpec.ConfigValue<Double> LuxtructosaurusServantArmor;
    public static final ForgeConfigSpec.ConfigValue<Double> LuxtructosaurusServantKnockbackResistance;
    public static final ForgeConfigSpec.ConfigValue<Double> LuxtructosaurusServantDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> LuxtructosaurusServantFollowRange;

    // Haunted Doll Servant Config Entries
    public static final ForgeConfigSpec.ConfigValue<Double> HauntedDollServantHealth;
    public static final ForgeConfigSpec.ConfigValue<Double> HauntedDollServantArmor;
    public static final ForgeConfigSpec.ConfigValue<Double> HauntedDollServantArmorToughness;
    public static final ForgeConfigSpec.ConfigValue<Double> HauntedDollServantKnockbackResistance;
    public static final ForgeConfigSpec.ConfigValue<Double> HauntedDollServantFollowRange;
    public static final ForgeConfigSpec.ConfigValue<Double> HauntedDollServantDamage;
    public static final ForgeConfigSpec.ConfigValue<Double> HauntedDollHatHealthBonus;
    public static final ForgeConfigSpec.ConfigValue<Double> HauntedDollRobeHealthBonus;
    public static final ForgeConfigSpec.ConfigValue<Double> HauntedDollHaloHealthBonus;

    /**
     * Any spec can be passed in; this class's SPEC is not used implicitly, and path is handed to
     * java.io.File as a file-system path.
     */
    public static void loadConfig(ForgeConfigSpec config, String path) {
        // sync makes writes blocking, autosave writes back whenever a value changes, and REPLACE
        // overwrites the whole file.
        final CommentedFileConfig configFile = CommentedFileConfig.builder(new File(path))
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .build();
        // Loading first means the spec is attached to the values already on disk rather than to an
        // empty config.
        configFile.load();
        // After this the ConfigValue handles read from and write to this file-backed config.
        config.setConfig(configFile);
    }
}
