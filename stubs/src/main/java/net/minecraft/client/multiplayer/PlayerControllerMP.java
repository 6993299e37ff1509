/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.multiplayer.PlayerControllerMP): only what Borealis Expansion calls.
 * The client's side of the player's actions: the block being broken, and window clicks sent to the server. */
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PlayerControllerMP {

    private final NetHandlerPlayClient connection;
    public BlockPos field_178895_c = new BlockPos(-1, -1, -1); // currentBlock
    public float field_78770_f; // curBlockDamageMP
    public boolean field_78778_j; // isHittingBlock

    public PlayerControllerMP(Minecraft mc, NetHandlerPlayClient connection) {
        this.connection = connection;
    }

    /** windowClick: the click on the client player's open container, then on its server player's (window ids are not kept). */
    public ItemStack func_187098_a(int windowId, int slotId, int mouseButton, ClickType type, EntityPlayer player) {
        ItemStack stack = player.field_71070_bA.func_184996_a(slotId, mouseButton, type, player);
        EntityPlayerMP serverPlayer = connection.server.field_147369_b;
        if (serverPlayer.field_71070_bA != null) serverPlayer.field_71070_bA.func_184996_a(slotId, mouseButton, type, serverPlayer);
        return stack;
    }
}
