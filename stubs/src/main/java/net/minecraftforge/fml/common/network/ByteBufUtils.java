/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.network.ByteBufUtils): only what Borealis Expansion calls.
 * A stack is written as its NBT form. */
package net.minecraftforge.fml.common.network;

import java.io.IOException;
import java.io.UncheckedIOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {

    /**
     * Forge writes id, count, damage and tag through PacketBuffer instead, so these bytes only
     * suit readItemStack below.
     */
    public static void writeItemStack(ByteBuf to, ItemStack stack) {
        try {
            stack.func_77955_b(new NBTTagCompound()).func_74734_a(new ByteBufOutputStream(to));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static ItemStack readItemStack(ByteBuf from) {
        NBTTagCompound compound = new NBTTagCompound();
        try {
            compound.func_152446_a(new ByteBufInputStream(from));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ItemStack(compound);
    }
}
