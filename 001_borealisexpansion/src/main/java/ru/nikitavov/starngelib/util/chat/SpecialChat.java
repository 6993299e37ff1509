/*
 * Both public overloads wrap a translation key and its arguments into a translation component and
 * pass it, with a chat line id, to one private method that writes it into the client chat GUI.
 * That method acts only when the check on the player's world passes; otherwise nothing is shown.
 */
package ru.nikitavov.starngelib.util.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * Prints client-side chat lines that replace the previous line with the same id
 */
public class SpecialChat {
    /**
     * Default id for callers that don't pass one, so all such messages share one chat line and
     * overwrite each other.
     */
    private final static int BASE_LINE_ID = -357962104;

    public static void sendChat(EntityPlayer player, String key, Object... args) {
        sendChat(player, new TextComponentTranslation(key, args), BASE_LINE_ID);
    }

    /**
     * A caller-chosen id gives a separate stream of messages its own replaceable line.
     */
    public static void sendChat(int id, EntityPlayer player, String key, Object... args) {
        sendChat(player, new TextComponentTranslation(key, args), id);
    }

    private static void sendChat(EntityPlayer player, TextComponentTranslation text, int id) {
        if (player.field_70170_p.field_72995_K) {
            GuiNewChat chatGUI = Minecraft.func_71410_x().field_71456_v.func_146158_b();
            chatGUI.func_146234_a(text, id);
        }
    }
}
