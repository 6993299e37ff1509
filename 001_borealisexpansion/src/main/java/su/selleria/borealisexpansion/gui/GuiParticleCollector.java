/*
 * Particle collector screen: it draws energy and one progress arrow over the machine background,
 * then writes the booster count in the foreground layer, and a warning when the tile needs open
 * sky but has none.
 */
package su.selleria.borealisexpansion.gui;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;

import su.selleria.borealisexpansion.container.ContainerParticleCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;

public class GuiParticleCollector extends GuiMachine {

    private final TileBlockEntityParticleCollector tile;

    public GuiParticleCollector(EntityPlayer player, TileBlockEntityParticleCollector tile) {
        super(new ContainerParticleCollector(player, tile), tile, "particle_collector", 183);
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);
        drawEnergy(tile.getEnergyComponent(), mouseX, mouseY);
        // Progress is measured against the class-wide secOnCreate, so every collector fills its
        // arrow over the same span.
        drawProgress(93, 38, 206, 90, 22, 15, tile.getProgress(), TileBlockEntityParticleCollector.secOnCreate);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        // The booster count is passed into the translated text, so the language file decides where
        // the number appears.
        this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.particlecollector.boost", tile.getBoosterCount()), 120, 62, 4210752);
        // The warning needs both conditions: sky is required and the tile does not see it. It is
        // drawn in its own colour above the booster line.
        if (tile.shouldSeeSky() && !tile.isSeeSky())
            this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.particlecollector.sky"), 120, 20, 0xE67070);
    }
}
