/*
 * Holds the client-side state for one item entry of a tool's screen: its stack, a separately
 * tracked count, an index, its inventory slot, and the take, take-all and trash buttons built for
 * it. isEmpty both reports emptiness and hides or restores the slot and all three buttons. It uses
 * the moved flag so that each change is applied once per transition. All three buttons must be
 * added before isEmpty is called, since it uses each of them directly.
 */
package su.selleria.borealisexpansion.gui.component;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import su.selleria.borealisexpansion.gui.button.GuiButtonTake;
import su.selleria.borealisexpansion.gui.button.GuiButtonTrash;

@SideOnly(Side.CLIENT)
public class ItemComponent {
    private final int index;

    private final Slot slot;
    /**
     * Default slot x
     */
    private final int defaultX;
    /**
     * Default slot y
     */
    private final int defaultY;
    private ItemStack item;
    private int count;
    /**
     * True while isEmpty has the slot parked at -2000 and the buttons hidden.
     */
    private boolean moved;
    private GuiButtonTake buttonTake;
    private GuiButtonTake buttonAll;
    private GuiButtonTrash buttonTrash;
    private boolean drawCount;

    public ItemComponent(ItemStack item, int count, int index, Slot slot) {
        this.item = item;
        this.count = count;
        this.index = index;
        this.slot = slot;
        // Captured once, so isEmpty restores the position the slot had when this component was
        // built.
        this.defaultX = slot.field_75223_e;
        this.defaultY = slot.field_75221_f;
        this.drawCount = true;
    }

    public void addButtonTake(GuiButtonTake buttonTake) {
        this.buttonTake = buttonTake;
    }

    public void addButtonAll(GuiButtonTake buttonAll) {
        this.buttonAll = buttonAll;
    }

    public void addButtonTrash(GuiButtonTrash buttonTrash) {
        this.buttonTrash = buttonTrash;
    }

    /**
     * Removes slot and elements from the screen if there are no items in the slot, and puts them back otherwise.
     */
    public boolean isEmpty() {
        boolean empty = false;
        // For example, when a stack goes empty, the first call parks the slot and hides the
        // buttons. Later calls only return true until a non-empty stack is set.
        if (item.func_190926_b()) {
            empty = true;
            if (!moved) {
                slot.field_75223_e = -2000;
                slot.field_75221_f = -2000;
                buttonTake.field_146125_m = false;
                buttonAll.field_146125_m = false;
                buttonTrash.field_146125_m = false;

                moved = true;
            }
        } else if (moved) {
            // Restoring makes the trash button visible again too, not just the two take buttons.
            slot.field_75223_e = defaultX;
            slot.field_75221_f = defaultY;
            buttonTake.field_146125_m = true;
            buttonAll.field_146125_m = true;
            buttonTrash.field_146125_m = true;

            moved = false;
        }
        return empty;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIndex() {
        return index;
    }

    public Slot getSlot() {
        return slot;
    }

    public GuiButtonTake getButtonTake() {
        return buttonTake;
    }

    public GuiButtonTake getButtonAll() {
        return buttonAll;
    }

    public GuiButtonTrash getButtonTrash() {
        return buttonTrash;
    }

    public boolean isDrawCount() {
        return drawCount;
    }

    public void setDrawCount(boolean drawCount) {
        this.drawCount = drawCount;
    }
}
