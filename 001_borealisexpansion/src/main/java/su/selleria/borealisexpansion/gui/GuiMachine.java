/*
 * Provides the shared machine screen: the background from textures/gui/container/<name>.png at 206
 * pixels wide, the centred title, the inventory label, and helpers that draw vertical bars,
 * horizontal arrows, energy bars and tank bars scaled to value over max. A bar under the mouse
 * stores its text in a field during the background pass. The screen draws that tooltip after
 * everything else, or the hovered item's tooltip when no bar set one.
 */
package su.selleria.borealisexpansion.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;
import ru.nikitavov.starngelib.core.component.EnergyComponent;
import ru.nikitavov.starngelib.util.fluiduitl.CustomFluidTank;

/**
 * The screen of a machine: its background, title and the bars of what its tile holds, with their tooltips
 */
@SideOnly(Side.CLIENT)
public abstract class GuiMachine extends GuiContainer {

    private final ResourceLocation texture;
    private final TileWithUpgrade tile;
    /**
     * Reset to null at the start of each frame and set by drawBar; it holds only the last hovered
     * bar's line.
     */
    private List<String> tooltip;

    public GuiMachine(Container container, TileWithUpgrade tile, String texture, int ySize) {
        super(container);
        this.tile = tile;
        this.texture = new ResourceLocation("borealisexpansion", "textures/gui/container/" + texture + ".png");
        this.field_146999_f = 206;
        this.field_147000_g = ySize;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // Clearing here keeps a tooltip from the previous frame from showing after the mouse
        // leaves the bar.
        tooltip = null;
        super.func_73863_a(mouseX, mouseY, partialTicks);
        if (tooltip != null) this.func_146283_a(tooltip, mouseX, mouseY);
        else this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String title = I18n.func_135052_a(tile.getInventoryName());
        this.field_146289_q.func_78276_b(title, (this.field_146999_f - this.field_146289_q.func_78256_a(title)) / 2, 5, 4210752);
        // The inventory label sits 103 pixels above the bottom, so with ySize 183 it lands at y
        // 80.
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 11, this.field_147000_g - 103, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    /**
     * Draws a bar filled from the bottom by value of max; the text is shown while the mouse is over it
     */
    protected void drawBar(int x, int y, int textureX, int textureY, int width, int height, double value, double max, int mouseX, int mouseY, String text) {
        int filled = scaled(value, max, height);
        // Draws only the filled bottom part: with height 38 and filled 19, the bar starts 19
        // pixels down and copies the lower half of the texture region.
        this.func_73729_b(this.field_147003_i + x, this.field_147009_r + y + height - filled, textureX, textureY + height - filled, width, filled);
        if (text != null && this.func_146978_c(x, y, width, height, mouseX, mouseY)) {
            tooltip = new ArrayList<>();
            tooltip.add(text);
        }
    }

    /**
     * Draws an arrow filled from the left by value of max
     */
    protected void drawProgress(int x, int y, int textureX, int textureY, int width, int height, double value, double max) {
        // For example, value 50 of max 200 over width 22 draws 5 pixels.
        this.func_73729_b(this.field_147003_i + x, this.field_147009_r + y, textureX, textureY, scaled(value, max, width), height);
    }

    /**
     * The energy bar above the fuel slot
     */
    protected void drawEnergy(EnergyComponent energy, int mouseX, int mouseY) {
        String abbreviation = I18n.func_135052_a(energy.getEnergy().getFuelType().getLangEnergyAbbreviation());
        drawBar(12, 15, 206, 31, 16, 38, energy.getAmountEnergy(), energy.getMaxCapacity(), mouseX, mouseY,
                I18n.func_135052_a("tip.energy", energy.getAmountEnergy(), energy.getMaxCapacity(), abbreviation));
    }

    /**
     * The bar of a tank, named by its fluid
     */
    protected void drawTank(CustomFluidTank tank, int x, int y, int height, int mouseX, int mouseY) {
        // An empty tank has no fluid stack, so one of zero amount is built from the tank's fluid
        // name, only to name the fluid in the tooltip.
        FluidStack fluid = tank.getFluid() != null ? tank.getFluid() : new FluidStack(FluidRegistry.getFluid(tank.getFluidName()), 0);
        drawBar(x, y, 222, 31, 16, height, tank.getFluidAmount(), tank.getCapacity(), mouseX, mouseY,
                I18n.func_135052_a("tip.fluid", tank.getFluidAmount(), tank.getCapacity(), fluid.getLocalizedName()));
    }

    private static int scaled(double value, double max, int size) {
        // A max of zero or less draws nothing and avoids dividing by zero. Values above max are
        // capped at full size, and the cast truncates, so 5.5 becomes 5.
        return max > 0 ? (int) Math.min(size, value * size / max) : 0;
    }
}
