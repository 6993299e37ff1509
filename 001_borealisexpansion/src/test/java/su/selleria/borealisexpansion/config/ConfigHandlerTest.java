/*
 * Verifies that loading the config writes a file of default entries and copies values into static
 * fields of the machine classes before any machine exists. It also checks that a value edited in
 * the file takes effect on the next load. The second half changes EFFICIENCY_UPDATE_FINE, reloads,
 * then builds a mixer with an efficiency upgrade and reads its craft time. A reload that kept the
 * old value therefore shows up as a different timeCreation.
 */
package su.selleria.borealisexpansion.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.container.ContainerMixer;
import su.selleria.borealisexpansion.registry.BlocksR;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;

public class ConfigHandlerTest {

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    @Test
    public void loadWritesTheDefaultsAndAValueChangedInTheFileIsUsedByTheMachineItNames() throws IOException {
        // A fresh file in the rule's temporary folder on each run, so load starts from nothing and
        // must write every default itself.
        File file = new File(folder.getRoot(), "borealisexpansion.cfg");
        ConfigHandler.load(file);
        String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(written.contains("~CONFIG_VERSION: 0.1-Beta"));
        assertTrue(written.contains("I:ENERGY_PER_CRAFT=60"));
        assertTrue(written.contains("D:EFFICIENCY_UPDATE_FINE=2.0"));
        assertEquals(50, TileBlockEntityWashing.consumptionFluid);
        assertEquals(60, TileBlockEntityWitherSpawner.energyPerCraft);

        // Only the fine value changes, from 2.0 to 1.0; every other line is written back exactly
        // as load produced it.
        Files.write(file.toPath(), written.replace("D:EFFICIENCY_UPDATE_FINE=2.0", "D:EFFICIENCY_UPDATE_FINE=1.0").getBytes(StandardCharsets.UTF_8));
        ConfigHandler.load(file);
        World world = TestMod.overworld();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, BlocksR.BLOCK_MIXER.func_176223_P());
        TileBlockEntityMixer mixer = (TileBlockEntityMixer) world.func_175625_s(pos);
        EntityPlayerMP player = TestMod.player(world);
        ContainerMixer container = new ContainerMixer(player, mixer);
        // After the reload the factor is 1 + 1.0 = 2, so a base of 60 gives the 120 asserted
        // below; the default 2.0 would have given 60 x 3 = 180.
        TestMod.shiftIn(container, player, new ItemStack(ItemsR.UPGRADE, 1, 2)); // efficiency: the time x (1 + fine)
        TestMod.shiftIn(container, player, new ItemStack(Items.field_151043_k));
        TestMod.shiftIn(container, player, new ItemStack(ItemsR.MATERIAL, 3, 0));
        TestMod.shiftIn(container, player, new ItemStack(ItemsR.MATERIAL, 1, 1)); // fuel
        for (int i = 0; i < 10; i++) world.tick(); // 100 energy: enough to start
        // The last argument is the delta of a floating-point compare, so the time must be exactly
        // 120.
        assertEquals(60 * 2, mixer.getTimeCreation(), 0);
    }
}
