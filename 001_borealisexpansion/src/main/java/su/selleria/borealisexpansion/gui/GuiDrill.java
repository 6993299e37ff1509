package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;

public class GuiDrill extends GuiContainer {

    private final TileBlockEntityDrill tile;

    public GuiDrill(EntityPlayer player, TileBlockEntityDrill tile) {
        super(new ContainerDrill(player, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
