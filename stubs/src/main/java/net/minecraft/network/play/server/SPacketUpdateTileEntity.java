/* Stand-in for Minecraft 1.12.2 (net.minecraft.network.play.server.SPacketUpdateTileEntity): only what Borealis Expansion calls.
 * The packet that carries a tile entity's update tag to the clients. */
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {

    private final NBTTagCompound nbt;

    /**
     * Drops pos and type, unlike Minecraft.
     */
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound) { this.nbt = compound; }

    public NBTTagCompound func_148857_g() { return nbt; }
}
