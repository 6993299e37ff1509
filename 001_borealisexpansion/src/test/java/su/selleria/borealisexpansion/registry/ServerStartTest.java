package su.selleria.borealisexpansion.registry;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

import su.selleria.borealisexpansion.BorealisExpansion;
import su.selleria.borealisexpansion.proxy.ServerProxy;

/** The mod started on a dedicated server (in a JVM of its own, as each test class). */
public class ServerStartTest {

    @Test
    public void startsOnTheServerWithEverythingRegistered() throws Exception {
        // The server side is launched alone, with a new temporary config directory, so that no
        // config left by an earlier run changes the defaults.
        StandInLauncher.launch(Side.SERVER, BorealisExpansion.class, Files.createTempDirectory("config").toFile());

        RegistrationTest.assertEverythingRegistered();
        assertTrue(BorealisExpansion.proxy instanceof ServerProxy);
    }
}
