/*
 * Declares a Forge config spec for item values. The static initializer nests sections under Tools
 * & Weapons and Curios on one shared builder, stores each bounded entry's handle in a public
 * static final field, and builds SPEC last. Some entries are integers and others doubles, which
 * fixes the ConfigValue type each caller reads. loadConfig binds a given spec to a file the same
 * way as the attributes config.
 */
package net.elbevio.goetytranscended.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;

public class GTItemConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    static {
        // Scythes and Knives nest under this table, e.g. Tools &
        // Weapons.Scythes.antirealityWeaverDamage.
        BUILDER.push("Tools & Weapons");
        //Scythes
        BUILDER.push("Scythes");
        // A double default makes this handle ConfigValue<Double>, while the int defaults for
        // durability and enchantability make those ConfigValue<Integer>.
        AntirealityWeaverDamage = BUILDER
                .comment("How much damage Antireality Weaver deals, the configured number is added to Scythe Base Damage, Default: 6.5")
                .defineInRange("antirealityWeaverDamage", 6.5, 1, Double.MAX_VALUE);
        AntirealityWeaverDurability = BUILDER
                .comment("How many uses before Antireality Weaver breaks, Default: 666")
                .defineInRange("antirealityWeaverDurability", 666, 1, Integer.MAX_VALUE);
        AntirealityWeaverEnchantability = BUILDER
                .comment("Define the Enchantability for Antireality Weaver, higher number the better, Default: 26")
                .defineInRange("antirealityWeaverEnchantability", 26, 1, Integer.MAX_VALUE);
        BUILDER.pop();

        // Knives
        BUILDER.push("Knives");
        // Unlike the scythe damage, this bonus is an integer and may be 0.
        DeterminationKnifeDamage = BUILDER
                .comment("Damage bonus of the Determination Knife, added to the base sword damage, Default: 8")
                .defineInRange("determinationKnifeDamage", 8, 0, Integer.MAX_VALUE);
        DeterminationKnifeDurability = BUILDER
                .comment("How many uses before the Determination Knife breaks, Default: 999")
                .defineInRange("determinationKnifeDurability", 999, 1, Integer.MAX_VALUE);
        DeterminationKnifeEnchantability = BUILDER
                .comment("Define the Enchantability for the Determination Knife, higher number the better, Default: 9")
                .defineInRange("determinationKnifeEnchantability", 9, 1, Integer.MAX_VALUE);
        // The parry window floors at 1 tick, while both cooldowns below floor at 0, allowing no
        // cooldown at all.
        DeterminationKnifeParryWindow = BUILDER
                .comment("Time in ticks the Determination Knife can block an attack, Default: 10")
                .defineInRange("determinationKnifeParryWindow", 10, 1, Integer.MAX_VALUE);
        DeterminationKnifeParrySuccessCooldown = BUILDER
                .comment("Cooldown in ticks after a successful parry, Default: 60")
                .defineInRange("determinationKnifeParrySuccessCooldown", 60, 0, Integer.MAX_VALUE);
        DeterminationKnifeParryMissCooldown = BUILDER
                .comment("Cooldown in ticks after a failed parry, Default: 200")
                .defineInRange("determinationKnifeParryMissCooldown", 200, 0, Integer.MAX_VALUE);
        // Floors at 1 tick, so it cannot be configured to zero.
        DeterminationKnifeEmpowerDuration = BUILDER
                .comment("Time in ticks a successful parry empowers the Determination Knife, Default: 100")
                .defineInRange("determinationKnifeEmpowerDuration", 100, 1, Integer.MAX_VALUE);

        BUILDER.pop();

        // Closes Tools & Weapons, so Curios opens at the root as a sibling rather than nested
        // inside it.
        BUILDER.pop();

        BUILDER.push("Curios");
        // Totem of Iron Will
        BUILDER.push("Totem of Iron Will");
        // The 0.0001 floor keeps this ratio strictly positive, so it can never be zero or
        // negative.
        TotemOfIronWillSpellPowerPerPotency = BUILDER
                .comment("How much spell power is needed per +1 Spell Potency, Default: 0.2")
                .defineInRange("totemOfIronWillSpellPowerPerPotency", 0.2, 0.0001, Double.MAX_VALUE);
        TotemOfIronWillElementalPowerPerPotency = BUILDER
                .comment("How much elemental spell power is needed per +1 matching Spell Potency, Default: 0.1")
                .defineInRange("totemOfIronWillElementalPowerPerPotency", 0.1, 0.0001, Double.MAX_VALUE);
        // This pop closes Totem of Iron Will and the next closes Curios, returning the builder to
        // the root before build.
        BUILDER.pop();
        BUILDER.pop();

        // Built once when the class initializes; the defined layout is fixed from this point.
        SPEC = BUILDER.build();
    }

    // Scythe Config Entries
    public static final ForgeConfigSpec.ConfigValue<Double> AntirealityWeaverDamage;
    public static final ForgeConfigSpec.ConfigValue<Integer> AntirealityWeaverDurability;
    public static final ForgeConfigSpec.ConfigValue<Integer> AntirealityWeaverEnchantability;

    // Knife Config Entries
    public static final ForgeConfigSpec.ConfigValue<Integer> DeterminationKnifeDamage;
    public static final ForgeConfigSpec.ConfigValue<Integer> DeterminationKnifeDurability;
    public static final ForgeConfigSpec.ConfigValue<Integer> DeterminationKnifeEnchantability;
    public static final ForgeConfigSpec.ConfigValue<Integer> DeterminationKnifeParryWindow;
    public static final ForgeConfigSpec.ConfigValue<Integer> DeterminationKnifeParrySuccessCooldown;
    public static final ForgeConfigSpec.ConfigValue<Integer> DeterminationKnifeParryMissCooldown;
    public static final ForgeConfigSpec.ConfigValue<Integer> DeterminationKnifeEmpowerDuration;

    // Totem of Iron Will Config Entries
    public static final ForgeConfigSpec.ConfigValue<Double> TotemOfIronWillSpellPowerPerPotency;
    public static final ForgeConfigSpec.ConfigValue<Double> TotemOfIronWillElementalPowerPerPotency;

    /**
     * Same loader as the attributes config: a sync, autosave, REPLACE file config, loaded before
     * it is attached to the given spec.
     */
    public static void loadConfig(ForgeConfigSpec config, String path) {
        final CommentedFileConfig configFile = CommentedFileConfig.builder(new File(path))
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .build();
        configFile.load();
        // Attaching after the load lets the handles above return the file's values.
        config.setConfig(configFile);
    }
}
