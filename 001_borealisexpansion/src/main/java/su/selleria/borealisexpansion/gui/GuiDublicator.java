/*
 * Draws the dublicator screen: the energy bar plus a vertical 6 by 22 bar filled from the bottom
 * by creation progress over its maximum.
 */
package su.selleria.borealisexpansion.gui;

import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerDublicator;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;

public class GuiDublicator extends GuiMachine {

    private final TileBlockEntityDublicator tile;

    public GuiDublicator(EntityPlayer player, TileBlockEntityDublicator tile) {
        super(new ContainerDublicator(player, tile), tile, "dublicator", 183);
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);
        drawEnergy(tile.getEnergyComponent(), mouseX, mouseY);
        // Passing null as text gives this bar no tooltip.
        drawBar(101, 34, 238, 31, 6, 22, tile.getProcessCreation(), tile.getMaxCreation(), mouseX, mouseY, null);
    }
}
