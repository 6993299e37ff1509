package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerParticleCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;

public class GuiParticleCollector extends GuiContainer {

    private final TileBlockEntityParticleCollector tile;

    public GuiParticleCollector(EntityPlayer player, TileBlockEntityParticleCollector tile) {
        super(new ContainerParticleCollector(player, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
