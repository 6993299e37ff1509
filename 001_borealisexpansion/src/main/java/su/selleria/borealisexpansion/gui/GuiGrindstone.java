/*
 * Shows the grindstone screen: a start/stop button whose label follows the tile's active state, an
 * energy bar, a progress bar, and the tile's name while it runs. Pressing the button does not
 * change the tile on the client; it sends the tile's position and the opposite state to the
 * server.
 */
package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerGrindstone;
import su.selleria.borealisexpansion.core.network.BorealisExpansionPacketHandler;
import su.selleria.borealisexpansion.core.network.packet.server.SPacketGrindstone;
import su.selleria.borealisexpansion.gui.button.GuiButtonGrindstone;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;

public class GuiGrindstone extends GuiMachine {

    private final TileBlockEntityGrindstone tile;
    private GuiButtonGrindstone button;

    public GuiGrindstone(EntityPlayer player, TileBlockEntityGrindstone tile) {
        super(new ContainerGrindstone(player, tile), tile, "grindstone", 183);
        this.tile = tile;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The button is created in the init hook, so its place follows the GUI's left and top,
        // which are recomputed whenever the screen is set up again.
        button = new GuiButtonGrindstone(0, this.field_147003_i + 130, this.field_147009_r + 61, 44, 10, "");
        this.field_146292_n.add(button);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The label is set before each frame is drawn, so it switches as soon as the tile's active
        // state reaches the client.
        button.field_146126_j = I18n.func_135052_a(tile.isActive() ? "gui.grindstone.stop" : "gui.grindstone.start");
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);
        drawEnergy(tile.getEnergyComponent(), mouseX, mouseY);
        drawBar(97, 35, 238, 31, 14, 20, tile.getProgress(), TileBlockEntityGrindstone.maxProgress, mouseX, mouseY, null);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        // Coordinates in this layer are relative to the GUI's corner.
        if (tile.isActive() && tile.getName() != null)
            this.field_146289_q.func_78276_b(tile.getName(), 130, 74, 4210752);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // The button id is not checked; identity with the one button decides.
        if (button == this.button)
            BorealisExpansionPacketHandler.INSTANCE.sendToServer(new SPacketGrindstone(tile.func_174877_v().func_177958_n(),
                    tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p(), !tile.isActive()));
    }
}
