/*
 * Applies a grindstone on/off request from a client. It queues work through func_184102_h, checks
 * the target position against the sender, and writes the sender's identity and the requested state
 * into the tile entity there. Only a TileBlockEntityGrindstone at those coordinates is changed;
 * any other block or tile is left alone.
 */
package su.selleria.borealisexpansion.core.network.packet.server;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;

public class SPacketGrindstoneHandler implements IMessageHandler<SPacketGrindstone, IMessage> {

    @Override
    public IMessage onMessage(final SPacketGrindstone message, final MessageContext ctx) {

        // The sender is captured here and used again inside the queued task, so the task acts for
        // the player who sent the message.
        EntityPlayerMP serverPlayer = ctx.getServerHandler().field_147369_b;

        serverPlayer.func_184102_h().func_152344_a(() -> {
            World world = serverPlayer.func_130014_f_();

            // only a player within reach of the grindstone, as its container asks
            if (world.func_175668_a(new BlockPos(message.getX(), message.getY(), message.getZ()), false)
                    && serverPlayer.func_70092_e(message.getX() + 0.5D, message.getY() + 0.5D, message.getZ() + 0.5D) <= 64.0D) {

                // A new BlockPos is built from the same three coordinates as the check above; both
                // must stay in step.
                TileEntity tileEntity = world.func_175625_s(new BlockPos(message.getX(), message.getY(), message.getZ()));

                // The instanceof test covers both an empty position and a tile of another type; in
                // either case nothing happens.
                if (tileEntity instanceof TileBlockEntityGrindstone) {
                    TileBlockEntityGrindstone entity = (TileBlockEntityGrindstone) tileEntity;
                    // The id and name come from the same func_146103_bH() result. Both are stored
                    // before setActive, so the tile already holds the new player when its state
                    // changes.
                    entity.setUuid(serverPlayer.func_146103_bH().getId());
                    entity.setName(serverPlayer.func_146103_bH().getName());
                    entity.setActive(message.isActive());
                }
            }
        });

        return null;
    }
}
