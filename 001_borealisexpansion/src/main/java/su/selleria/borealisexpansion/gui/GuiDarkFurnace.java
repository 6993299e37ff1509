package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerDarkFurnace;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDarkFurnace;

public class GuiDarkFurnace extends GuiContainer {

    private final TileBlockEntityDarkFurnace tile;

    public GuiDarkFurnace(EntityPlayer player, TileBlockEntityDarkFurnace tile) {
        super(new ContainerDarkFurnace(player, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
