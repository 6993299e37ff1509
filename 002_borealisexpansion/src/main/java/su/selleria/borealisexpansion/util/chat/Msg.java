/*
 * Sends a player a chat message whose text is first translated through I18n, then wrapped as a
 * plain string component.
 */
package su.selleria.borealisexpansion.util.chat;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;

public class Msg {

    public static void tellPlayer(EntityPlayer player, String text) {
        player.func_145747_a(new TextComponentString(I18n.func_135052_a(text)));
    }

}
