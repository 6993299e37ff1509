package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerWitherSpawner;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;

public class GuiWitherSpawner extends GuiContainer {

    private final TileBlockEntityWitherSpawner tile;

    public GuiWitherSpawner(EntityPlayer player, TileBlockEntityWitherSpawner tile) {
        super(new ContainerWitherSpawner(player, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
