package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerWashing;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;

public class GuiWashing extends GuiContainer {

    private final TileBlockEntityWashing tile;

    public GuiWashing(EntityPlayer player, TileBlockEntityWashing tile) {
        super(new ContainerWashing(player, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
