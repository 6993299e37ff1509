/*
 * Carries a single item stack to the server, where the handler passes it to
 * ContainerTool.removeItemFromTool.
 */
package su.selleria.borealisexpansion.core.network.packet.server;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SPacketRemoveItemFromTool implements IMessage {

    /**
     * The only payload. fromBytes and toBytes each move exactly one stack, so the wire format has
     * no other fields.
     */
    ItemStack itemStack;

    public SPacketRemoveItemFromTool() {

    }

    public SPacketRemoveItemFromTool(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.itemStack = ByteBufUtils.readItemStack(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeItemStack(buf, itemStack);
    }

    public ItemStack getItemStack() {
        return itemStack;
    }
}
