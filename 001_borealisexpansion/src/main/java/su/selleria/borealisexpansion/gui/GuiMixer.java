package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerMixer;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;

public class GuiMixer extends GuiContainer {

    private final TileBlockEntityMixer tile;

    public GuiMixer(EntityPlayer player, TileBlockEntityMixer tile) {
        super(new ContainerMixer(player, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
