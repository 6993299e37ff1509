/*
 * Carries a grindstone's block position and the wanted on/off state from the client screen to the
 * server. It is written and read as three ints followed by a boolean, in the same order.
 */
package su.selleria.borealisexpansion.core.network.packet.server;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Starts or stops the grindstone at the given position
 */
public class SPacketGrindstone implements IMessage {

    private int x, y, z;
    private boolean active;

    /**
     * The empty constructor lets the network code create the message before fromBytes fills it.
     */
    public SPacketGrindstone() {

    }

    public SPacketGrindstone(int x, int y, int z, boolean active) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.active = active;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Read order must match the write order in toBytes, or the fields shift.
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.active = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeBoolean(active);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public boolean isActive() {
        return active;
    }
}
