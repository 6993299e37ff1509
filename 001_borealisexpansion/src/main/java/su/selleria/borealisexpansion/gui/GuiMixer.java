/*
 * Mixer screen: over the shared machine background it draws the energy gauge and two progress
 * arrows, both fed from the tile's process and creation time, so they fill together.
 */
package su.selleria.borealisexpansion.gui;

import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerMixer;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;

public class GuiMixer extends GuiMachine {

    private final TileBlockEntityMixer tile;

    public GuiMixer(EntityPlayer player, TileBlockEntityMixer tile) {
        super(new ContainerMixer(player, tile), tile, "mixer", 183);
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);
        drawEnergy(tile.getEnergyComponent(), mouseX, mouseY);
        // The two arrows differ only in their first coordinate and read the same values, so there
        // is no separate progress for each arrow.
        drawProgress(73, 37, 206, 90, 20, 15, tile.getProcessCreation(), tile.getTimeCreation());
        drawProgress(116, 37, 206, 90, 20, 15, tile.getProcessCreation(), tile.getTimeCreation());
    }
}
