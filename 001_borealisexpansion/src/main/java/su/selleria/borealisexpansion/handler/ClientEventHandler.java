/*
 * Draws the tool's multi-block break overlay on the client: while the player holds an ITool and is
 * breaking a block, each highlight event copies the main block's break progress onto the
 * surrounding blocks that the tool would also destroy. The affected set is computed once per
 * target from the tool's TypeDestroy dimensions and the face that was hit, and cached in static
 * fields. It is discarded when breaking stops or the target changes, after the overlay on every
 * cached position is reset to -1.
 */
package su.selleria.borealisexpansion.handler;

import java.util.HashSet;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

import su.selleria.borealisexpansion.util.BlockDestroyHelper;
import su.selleria.borealisexpansion.util.enums.TypeDestroy;
import su.selleria.borealisexpansion.util.interfaces.ITool;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientEventHandler {
    /**
     * Sentinel position meaning no target has been seen yet; a current block equal to it ends the
     * call early.
     */
    private static final BlockPos defaultPos = new BlockPos(-1,-1,-1);
    private static BlockPos actualPos = defaultPos;
    private static BlockPos actualPosUp = defaultPos;
    /**
     * Positions that receive the mirrored overlay; null means the set must be rebuilt on the next
     * breaking frame.
     */
    private static HashSet<BlockPos> blockPoss;
    private static EnumFacing facing;
    private static int actualRadius;

    @SubscribeEvent
    public static void onDrawBlockHighlight(DrawBlockHighlightEvent event){
        Minecraft mc = Minecraft.func_71410_x();
        PlayerControllerMP playerController = mc.field_71442_b;
        if(playerController == null){return;}
        EntityPlayerSP player = mc.field_71439_g;
        if(player == null){return;}
        ItemStack item = player.func_184614_ca();
        if(!(item.func_77973_b() instanceof ITool)){return;}
        ITool tool = (ITool) item.func_77973_b();

        // Not breaking anymore: clear the crack overlay on all tracked blocks
        if(!playerController.field_78778_j){
            if(blockPoss != null) {
                for (BlockPos pos : blockPoss) {
                    player.field_70170_p.func_175715_c(pos.hashCode(), pos, -1);
                }
            }
            facing = null;
            blockPoss = null;
            return;
        }

        BlockPos currentBlock = playerController.field_178895_c.func_177977_b();

        if (currentBlock.equals(defaultPos)) return;

        // The set is built around actualPosUp as stored on the previous call, so it follows the
        // target recorded one event earlier.
        if(blockPoss == null){
            facing = event.getTarget().field_178784_b;
            TypeDestroy typeDestroy = TypeDestroy.getTypeFromNbt(NBTTagCompoundHelper.ensureTagCompound(item));
            blockPoss = BlockDestroyHelper.getHashSetDestructibleBlocks(player, facing, actualPosUp,
                    typeDestroy.getHeight(), typeDestroy.getWidth(), typeDestroy.getDepth());
        }

        IBlockState mainBlockState = player.field_70170_p.func_180495_p(actualPosUp);

        // Mirror the main block's break progress onto the surrounding destructible blocks
        for (BlockPos pos : blockPoss) {
            // The main block itself is skipped, and a set holding a single position has nothing
            // else to mirror onto.
            if(pos.equals(actualPosUp) || blockPoss.size() == 1 || !BlockDestroyHelper.canDestroyBlock(mainBlockState, actualPos, pos, player.func_184614_ca(), player.field_70170_p,
                    tool.toolClass(), false)){continue;}
            // Progress is scaled to a crack stage and shifted down by one, so 0.55 gives 5 and
            // then 4; pos.hashCode() is used as the id here and again when the overlay is cleared,
            // so both calls address the same overlay.
            player.field_70170_p.func_175715_c(pos.hashCode(), pos, (int) (playerController.field_78770_f * 10.0F) - 1);
        }
        // On a new target the old overlays are reset and the set is dropped, so the next call
        // rebuilds it for the new position.
        if(!actualPos.equals(currentBlock)){
            for (BlockPos pos : blockPoss) {
                mc.field_71439_g.field_70170_p.func_175715_c(pos.hashCode(), pos, -1);
            }
            blockPoss = null;
        }
        // Updated last so that the checks above compare against the previous call's target.
        actualPos = currentBlock;
        actualPosUp = actualPos.func_177984_a();
    }
}
