/*
 * Passes an empty mod list, so LoadingTest expects every compat register entry to be absent.
 */
package net.elbevio.goetytranscended;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

class LoadingWithoutCompatModsTest extends LoadingTest {
    @BeforeAll
    static void load(@TempDir Path dir) {
        TestWorld.load(dir, "");
    }
}
