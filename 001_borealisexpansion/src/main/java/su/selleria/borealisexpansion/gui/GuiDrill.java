/*
 * Draws the drill screen with water and lava tank bars side by side, and an arrow filled by
 * progress over the drill's durability.
 */
package su.selleria.borealisexpansion.gui;

import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;

public class GuiDrill extends GuiMachine {

    private final TileBlockEntityDrill tile;

    public GuiDrill(EntityPlayer player, TileBlockEntityDrill tile) {
        super(new ContainerDrill(player, tile), tile, "drill", 183);
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);
        // Both tanks are 38 pixels high at y 15; water at x 12 takes the place the energy bar uses
        // in other machines.
        drawTank(tile.getTankWater(), 12, 15, 38, mouseX, mouseY);
        drawTank(tile.getTankLava(), 33, 15, 38, mouseX, mouseY);
        drawProgress(95, 38, 206, 90, 22, 15, tile.getProcess(), tile.getDurability());
    }
}
