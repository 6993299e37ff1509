/*
 * Carries a request to take an item out of the tool container, serialised as a boolean flag
 * followed by the item stack. The server handler passes both values to
 * ContainerTool.givePlayerItemFromTool.
 */
package su.selleria.borealisexpansion.core.network.packet.server;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SPacketGivePlayerItemFromTool implements IMessage {

    ItemStack itemStack;
    /**
     * Sent through to givePlayerItemFromTool; the choice between taking the whole stack and part
     * of it is made there.
     */
    private boolean takeAll;

    public SPacketGivePlayerItemFromTool() {

    }

    public SPacketGivePlayerItemFromTool(ItemStack itemStack, boolean takeAll) {
        this.itemStack = itemStack;
        this.takeAll = takeAll;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The flag is read before the stack because toBytes writes it first; both methods must
        // keep this order.
        this.takeAll = buf.readBoolean();
        this.itemStack = ByteBufUtils.readItemStack(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(takeAll);
        ByteBufUtils.writeItemStack(buf, itemStack);
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public boolean isTakeAll() {
        return this.takeAll;
    }
}
