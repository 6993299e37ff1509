/*
 * Checks that while a sharpened pickaxe in its 3x3x1 mode is breaking a block, crack progress is
 * drawn on the other blocks it would break along with it, and cleared once breaking stops. A world
 * listener records the latest progress for each position. The client controller's fields are set
 * directly to fake an ongoing break of the centre block, and the block highlight event is posted
 * to run the client handler.
 */
package su.selleria.borealisexpansion.handler;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IWorldEventListener;
import net.minecraft.world.World;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

import su.selleria.borealisexpansion.TestMod;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.registry.ItemsR;

public class ClientEventHandlerTest {

    @BeforeClass
    public static void boot() {
        TestMod.boot();
    }

    @Test
    public void crackOfTheBlockBeingBrokenIsDrawnOnTheBlocksTheAreaToolBreaksWithItAndTakenAwayWhenItStops() {
        World world = TestMod.overworld();
        BlockPos center = new BlockPos(0, 65, 0), dirt = new BlockPos(1, 66, 0);
        // A 3x3 wall of stone in the z = 0 plane around center; one corner is then swapped for
        // dirt.
        for (int x = -1; x <= 1; x++) for (int y = 64; y <= 66; y++) world.func_175656_a(new BlockPos(x, y, 0), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(dirt, Blocks.field_150346_d.func_176223_P()); // the spade's: not broken with the stone
        Map<BlockPos, Integer> cracks = new HashMap<>();
        world.func_72954_a(new IWorldEventListener() {
            @Override
            public void func_184376_a(World world, BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}

            @Override
            public void func_180441_b(int breakerId, BlockPos pos, int progress) { cracks.put(pos, progress); }
        });
        EntityPlayerMP player = TestMod.player(world);
        ItemStack pickaxe = new ItemStack(ItemsR.PICKAXE);
        // Level 16 sharpening, then the player state on the next lines and the use call put the
        // pickaxe into its area mode.
        SharpeningHandler.sharpeningItemToLevel(pickaxe, 16);
        player.func_184611_a(EnumHand.MAIN_HAND, pickaxe);
        player.func_70095_a(true);
        ItemsR.PICKAXE.func_77659_a(world, player, EnumHand.MAIN_HAND); // 3x3x1 mode
        EntityPlayerSP client = TestMod.client(player);
        client.func_184611_a(EnumHand.MAIN_HAND, pickaxe.func_77946_l());

        PlayerControllerMP controller = Minecraft.func_71410_x().field_71442_b;
        // These three fields fake a break of center in progress at 0.5 damage, which the test
        // expects to appear as crack stage 4 on the neighbours.
        controller.field_78778_j = true;
        controller.field_178895_c = center;
        controller.field_78770_f = 0.5F;
        DrawBlockHighlightEvent event = new DrawBlockHighlightEvent(new RayTraceResult(new Vec3d(0.5, 65.5, 0), EnumFacing.NORTH, center));
        MinecraftForge.EVENT_BUS.post(event); // the first frame finds the block, the next draws
        MinecraftForge.EVENT_BUS.post(event);
        for (int x = -1; x <= 1; x++)
            for (int y = 64; y <= 66; y++) {
                BlockPos pos = new BlockPos(x, y, 0);
                // Each of the seven other stone blocks gets stage 4, while the centre and the dirt
                // corner get nothing; the message names the failing position.
                assertEquals(pos.toString(), pos.equals(center) || pos.equals(dirt) ? null : (Integer) 4, cracks.get(pos));
            }

        // Once breaking stops, the next event resets all nine positions to -1, including the
        // centre and the dirt that never had a crack.
        controller.field_78778_j = false;
        MinecraftForge.EVENT_BUS.post(event);
        for (int x = -1; x <= 1; x++) for (int y = 64; y <= 66; y++) assertEquals((Integer) (-1), cracks.get(new BlockPos(x, y, 0)));
    }
}
