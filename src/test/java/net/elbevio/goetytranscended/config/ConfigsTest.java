/*
 * Checks the mod's config files on disk. For each of the four specs, the helper loads it into a
 * temporary folder, checks that the written text contains the default key line and that the value
 * matches, replaces that line and loads again to read the edited value back. A second test shows
 * that a plain file sitting where the mod's config folder should be makes folder creation throw.
 */
package net.elbevio.goetytranscended.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.elbevio.goetytranscended.GoetyTranscended;
import net.minecraftforge.common.ForgeConfigSpec;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each config file is written with its defaults, and an edited value is read back. */
class ConfigsTest {
    @TempDir
    Path dir;

    private Path load(ForgeConfigSpec spec, String name) {
        // The folder is rebuilt on every call; the second call from editAndReload must find the
        // folder created by the first, not fail on it.
        Path folder = GoetyTranscended.getOrCreateDirectory(dir.resolve("config").resolve(GoetyTranscended.MOD_ID), GoetyTranscended.MOD_ID);
        Path file = folder.resolve(name);
        GTSpellConfig.loadConfig(spec, file.toString());
        return file;
    }

    /**
     * def and edited are compared with value.get() through equals, so their boxed types must match
     * the spec's type: 280.0 is a Double, and writing 280 there would fail against a Double value.
     */
    private <T> void editAndReload(ForgeConfigSpec spec, String name, String key, Object def, Object edited,
                                   ForgeConfigSpec.ConfigValue<T> value) throws Exception {
        Path file = load(spec, name);
        String text = Files.readString(file);
        // The default is found as written text, for example "armageddonCost = 7500", or
        // "candyConjuristHealth = 280.0" for a double.
        assertTrue(text.contains(key + " = " + def), text);
        assertEquals(def, value.get());
        // Only the exact "key = default" text is replaced; if the file spells the line
        // differently, nothing changes and the final assertion fails.
        Files.writeString(file, text.replace(key + " = " + def, key + " = " + edited));
        load(spec, name);
        assertEquals(edited, value.get());
    }

    @Test
    void eachConfigWritesDefaultsAndReadsEditsBack() throws Exception {
        editAndReload(GTSpellConfig.SPEC, "goety-transcended-spells.toml", "armageddonCost", 7500, 1234, GTSpellConfig.ArmageddonCost);
        editAndReload(GTMobsConfig.SPEC, "goety-transcended-mobs.toml", "ServantsHealTime", 3, 7, GTMobsConfig.MinionHealTime);
        editAndReload(GTAttributesConfig.SPEC, "goety-transcended-attributes.toml", "candyConjuristHealth", 280.0, 300.5, GTAttributesConfig.CandyConjuristHealth);
        editAndReload(GTItemConfig.SPEC, "goety-transcended-items.toml", "antirealityWeaverDurability", 666, 700, GTItemConfig.AntirealityWeaverDurability);
    }

    @Test
    void aFileInTheFoldersPlaceStopsLoading() throws Exception {
        Path config = Files.createDirectories(dir.resolve("config"));
        // The mod's config folder name is taken by an ordinary file, so getOrCreateDirectory
        // cannot produce a directory there.
        Files.writeString(config.resolve(GoetyTranscended.MOD_ID), "not a folder");
        assertThrows(RuntimeException.class,
                () -> GoetyTranscended.getOrCreateDirectory(config.resolve(GoetyTranscended.MOD_ID), GoetyTranscended.MOD_ID));
    }
}
