/*
 * Wither spawner screen: it adds the energy gauge and one progress arrow to the shared machine
 * background.
 */
package su.selleria.borealisexpansion.gui;

import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerWitherSpawner;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;

public class GuiWitherSpawner extends GuiMachine {

    private final TileBlockEntityWitherSpawner tile;

    public GuiWitherSpawner(EntityPlayer player, TileBlockEntityWitherSpawner tile) {
        super(new ContainerWitherSpawner(player, tile), tile, "wither_spawner", 183);
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);
        drawEnergy(tile.getEnergyComponent(), mouseX, mouseY);
        // Progress is drawn against the class-wide maxProgress, the same span for every spawner.
        drawProgress(114, 37, 206, 90, 22, 15, tile.getProgress(), TileBlockEntityWitherSpawner.maxProgress);
    }
}
