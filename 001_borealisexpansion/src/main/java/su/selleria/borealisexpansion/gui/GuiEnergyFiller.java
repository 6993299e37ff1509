package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerEnergyFiller;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityEnergyFiller;

public class GuiEnergyFiller extends GuiContainer {

    private final TileBlockEntityEnergyFiller tile;

    public GuiEnergyFiller(EntityPlayer player, TileBlockEntityEnergyFiller tile) {
        super(new ContainerEnergyFiller(player, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
