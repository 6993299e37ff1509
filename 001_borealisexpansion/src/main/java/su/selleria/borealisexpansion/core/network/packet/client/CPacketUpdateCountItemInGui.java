/*
 * Carries an item stack and an integer count as one network message, and the handler passes them
 * to the open tool screen. The no-argument constructor exists for the receiving side, which fills
 * both fields in fromBytes.
 */
package su.selleria.borealisexpansion.core.network.packet.client;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Updates the count shown for an item in the open tool GUI
 */
public class CPacketUpdateCountItemInGui implements IMessage {

    /**
     * Read back in the same order toBytes writes: the stack first, then the count as a four-byte
     * int.
     */
    private ItemStack item;
    private int count;

    public CPacketUpdateCountItemInGui() {

    }

    public CPacketUpdateCountItemInGui(ItemStack item, int count) {
        this.item = item;
        this.count = count;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must mirror toBytes exactly; if the two were swapped, the int would be
        // parsed out of the stack's bytes.
        this.item = ByteBufUtils.readItemStack(buf);
        this.count = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeItemStack(buf, item);
        buf.writeInt(count);
    }

    public ItemStack getItem() {
        return this.item;
    }

    public int getCount() {
        return this.count;
    }
}
