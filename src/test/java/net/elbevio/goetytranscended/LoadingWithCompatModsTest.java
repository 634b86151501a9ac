/*
 * Runs LoadingTest with the launcher's default mod set and compat true, expecting the compat
 * registers to be filled.
 */
package net.elbevio.goetytranscended;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

class LoadingWithCompatModsTest extends LoadingTest {
    @BeforeAll
    static void load(@TempDir Path dir) {
        compat = true;
        TestWorld.load(dir, null);
    }
}
