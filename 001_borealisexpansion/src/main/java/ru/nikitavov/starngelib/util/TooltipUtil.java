/*
 * Appends a tooltip section: a blank line, then either the given lines or one localized hint,
 * chosen by a GuiScreen static check.
 */
package ru.nikitavov.starngelib.util;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

public class TooltipUtil {

    public static void shiftTooltip(List<String> tooltip, @Nullable ArrayList<String> newLines){
        // A null or empty list adds nothing, not even the blank separator line.
        if (newLines != null && !newLines.isEmpty()){
            tooltip.add("");
            if(GuiScreen.func_146272_n()){
                tooltip.addAll(newLines);
            }
            else {
                tooltip.add(I18n.func_135052_a("tip.press.shift"));
            }
        }

    }
}
