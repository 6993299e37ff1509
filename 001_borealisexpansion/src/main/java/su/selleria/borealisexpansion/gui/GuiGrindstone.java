package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerGrindstone;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;

public class GuiGrindstone extends GuiContainer {

    private final TileBlockEntityGrindstone tile;

    public GuiGrindstone(EntityPlayer player, TileBlockEntityGrindstone tile) {
        super(new ContainerGrindstone(player, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
