package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerDublicator;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;

public class GuiDublicator extends GuiContainer {

    private final TileBlockEntityDublicator tile;

    public GuiDublicator(EntityPlayer player, TileBlockEntityDublicator tile) {
        super(new ContainerDublicator(player, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
