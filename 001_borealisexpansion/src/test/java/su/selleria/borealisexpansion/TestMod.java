package su.selleria.borealisexpansion;

import java.nio.file.Files;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod as the game starts it: booted once per JVM (each test class has its own) through the stand-in's launcher,
 * on the client, whose integrated server runs the mod's server side too.
 */
public final class TestMod {

    private static boolean booted;

    /**
     * The flag is set before launching, so a failed launch is never retried and later calls return
     * without starting the mod.
     */
    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        try {
            StandInLauncher.launch(Side.CLIENT, BorealisExpansion.class, Files.createTempDirectory("config").toFile());
        } catch (Exception e) {
            throw new IllegalStateException("The mod did not start", e);
        }
    }

    public static World overworld() {
        // Each call builds a fresh world; nothing is shared between calls.
        return new World(new WorldProvider(DimensionType.OVERWORLD), false);
    }

    public static EntityPlayerMP player(World world) {
        EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
        world.func_72838_d(player);
        return player;
    }

    /** Puts the stack in the player's first main-inventory slot and shift-clicks it into the container; returns what stays there. */
    public static ItemStack shiftIn(Container container, EntityPlayer player, ItemStack stack) {
        // Only the first slot backed by the player's inventory is used, whatever its index.
        for (Slot slot : container.field_75151_b)
            if (slot.field_75224_c == player.field_71071_by) {
                slot.func_75215_d(stack);
                // A quick move (shift-click) with button 0 on that slot.
                container.func_184996_a(slot.field_75222_d, 0, ClickType.QUICK_MOVE, player);
                // Whatever could not be moved stays in the slot and is returned.
                return slot.func_75211_c();
            }
        throw new IllegalArgumentException("no player slot");
    }

    /** A Random whose every nextInt(bound) rolls the given number (at most bound - 1). */
    public static Random rolls(int roll) {
        // Only nextInt(int) is fixed; every other method stays random.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                // Clamped so the roll is valid for any bound, e.g. rolls(5).nextInt(3) gives 2.
                return Math.min(roll, bound - 1);
            }
        };
    }

    /** A client joined as that server player; its player stands in the same world, so its screens show the server's tiles. */
    public static EntityPlayerSP client(EntityPlayerMP player) {
        // Uses the same world and name as the server player.
        EntityPlayerSP client = new EntityPlayerSP(player.field_70170_p, player.func_146103_bH().getName());
        Minecraft.func_71410_x().joinServer(client, player);
        return client;
    }
}
