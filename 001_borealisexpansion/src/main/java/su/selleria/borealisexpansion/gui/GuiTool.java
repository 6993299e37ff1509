package su.selleria.borealisexpansion.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.container.ContainerTool;

public class GuiTool extends GuiContainer {

    private final ContainerTool container;

    public GuiTool(EntityPlayer player, ContainerTool container) {
        super(container);
        this.container = container;
    }

    public void changeCountForItem(ItemStack item, int count) {
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
