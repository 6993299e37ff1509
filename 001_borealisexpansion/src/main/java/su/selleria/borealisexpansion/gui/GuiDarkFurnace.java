/*
 * Draws the dark furnace screen on the shared machine background: the energy bar, plus a progress
 * arrow at (93, 37) filled by creation progress over creation time.
 */
package su.selleria.borealisexpansion.gui;

import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerDarkFurnace;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDarkFurnace;

public class GuiDarkFurnace extends GuiMachine {

    private final TileBlockEntityDarkFurnace tile;

    public GuiDarkFurnace(EntityPlayer player, TileBlockEntityDarkFurnace tile) {
        // 183 is the background height; the texture is dark_furnace.png.
        super(new ContainerDarkFurnace(player, tile), tile, "dark_furnace", 183);
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);
        drawEnergy(tile.getEnergyComponent(), mouseX, mouseY);
        drawProgress(93, 37, 206, 90, 22, 15, tile.getProcessCreation(), tile.getTimeCreation());
    }
}
