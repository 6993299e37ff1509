package ru.nikitavov.starngelib.api.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/**
 * A container whose own slots are counted by index; the player's inventory is added with addInventoryPlayer.
 */
public abstract class CustomContainer extends Container {

    /**
     * Never changed in this class. Subclasses count their own slots with it.
     */
    protected int index;

    public CustomContainer(EntityPlayer player) {
    }

    /**
     * Adds the 27 main slots of the player's inventory (3 rows from startX, startY), then the 9 hotbar slots
     * (from hotbarX, hotbarY); index counts only the container's own slots and is left as it is.
     */
    protected void addInventoryPlayer(EntityPlayer player, int startX, int stepX, int startY, int stepY, int hotbarX, int hotbarStepX, int hotbarY) {
        // The main inventory uses indices 9 to 35 (row 1, column 0 is 9 + 9 = 18), and the hotbar
        // uses indices 0 to 8.
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                func_75146_a(new Slot(player.field_71071_by, 9 + row * 9 + column, startX + column * stepX, startY + row * stepY));
        for (int column = 0; column < 9; column++)
            func_75146_a(new Slot(player.field_71071_by, column, hotbarX + column * hotbarStepX, hotbarY));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}
