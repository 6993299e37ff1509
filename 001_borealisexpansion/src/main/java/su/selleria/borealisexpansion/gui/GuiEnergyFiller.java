/*
 * Draws the energy filler screen: its energy bar and a thin 22 by 4 progress strip at (93, 56),
 * filled by progress over MAX_PROGRESS.
 */
package su.selleria.borealisexpansion.gui;

import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerEnergyFiller;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityEnergyFiller;

public class GuiEnergyFiller extends GuiMachine {

    private final TileBlockEntityEnergyFiller tile;

    public GuiEnergyFiller(EntityPlayer player, TileBlockEntityEnergyFiller tile) {
        super(new ContainerEnergyFiller(player, tile), tile, "energy_filler", 183);
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);
        drawEnergy(tile.getEnergyComponent(), mouseX, mouseY);
        // For example, progress at half of MAX_PROGRESS fills 11 of the 22 pixels.
        drawProgress(93, 56, 206, 90, 22, 4, tile.getProgress(), TileBlockEntityEnergyFiller.MAX_PROGRESS);
    }
}
