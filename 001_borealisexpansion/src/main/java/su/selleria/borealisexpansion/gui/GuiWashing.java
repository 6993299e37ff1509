/*
 * Washing machine screen: over the machine background it draws the fluid tank and three bars, one
 * for each process, each measured against its own time.
 */
package su.selleria.borealisexpansion.gui;

import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerWashing;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;

public class GuiWashing extends GuiMachine {

    private final TileBlockEntityWashing tile;

    public GuiWashing(EntityPlayer player, TileBlockEntityWashing tile) {
        super(new ContainerWashing(player, tile), tile, "washing", 204);
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);
        drawTank(tile.getTank(), 12, 15, 59, mouseX, mouseY);
        // The base time is the creation time divided by the speed upgrade and multiplied by the
        // efficiency fine. Each bar then multiplies it by its own fineSpeed, so the three lines
        // can finish at different rates.
        double time = TileBlockEntityWashing.timeCreation / tile.getSpeed().getUpgrade() * tile.getEfficiency().getFine();
        drawBar(137, 16, 238, 31, 6, 16, tile.getProcess1(), time * TileBlockEntityWashing.fineSpeed1, mouseX, mouseY, null);
        drawBar(137, 37, 238, 31, 6, 16, tile.getProcess2(), time * TileBlockEntityWashing.fineSpeed2, mouseX, mouseY, null);
        drawBar(137, 58, 238, 31, 6, 16, tile.getProcess3(), time * TileBlockEntityWashing.fineSpeed3, mouseX, mouseY, null);
    }
}
