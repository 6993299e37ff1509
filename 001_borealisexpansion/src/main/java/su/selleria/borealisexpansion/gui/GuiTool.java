/*
 * Client screen for browsing a tool's stored items in pages of ten. The components mirror the
 * current page and write each item into the matching container slot, while the sort, page, take,
 * take-all and trash buttons act on them. A trash press only arms the shared accept and deny
 * buttons, and just one trash button is kept armed at a time. The server's replies arrive through
 * changeCountForItem, which edits the inventory, re-sorts it, keeps the page in range and redraws.
 * Every other action also redraws through updateComponents.
 */
package su.selleria.borealisexpansion.gui;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import ru.nikitavov.starngelib.api.gui.components.ContourComponent;

import su.selleria.borealisexpansion.container.ContainerTool;
import su.selleria.borealisexpansion.gui.button.GuiButtonAccept;
import su.selleria.borealisexpansion.gui.button.GuiButtonDeny;
import su.selleria.borealisexpansion.gui.button.GuiButtonTake;
import su.selleria.borealisexpansion.gui.button.GuiButtonTrash;
import su.selleria.borealisexpansion.gui.component.ItemComponent;
import su.selleria.borealisexpansion.util.enums.TypeSort;
import su.selleria.borealisexpansion.util.itemstackUtil.ItemInventory;

/**
 * The items stored in a tool, a page of ten at a time, each with its count and the buttons to take one stack,
 * take all or throw the item away
 */
public class GuiTool extends GuiContainer {

    private static final ResourceLocation TEXTURE = new ResourceLocation("borealisexpansion", "textures/gui/container/tool.png");

    private final ContainerTool container;
    /**
     * There is one component per unlimited slot of the container, and its index is both its slot
     * and its row on the page.
     */
    private final ItemComponent[] components;
    private GuiButtonAccept buttonAccept;
    private GuiButtonDeny buttonDeny;
    private GuiButton buttonSort;
    /**
     * Index of the first item on the shown page. It starts at 0, moves in steps of ten and is
     * clamped to (size - 1) / 10 * 10, so it stays a multiple of ten.
     */
    private int offset;

    public GuiTool(EntityPlayer player, ContainerTool container) {
        super(container);
        this.container = container;
        // The screen is 208 by 228, the same size the background is blitted at.
        this.field_146999_f = 208;
        this.field_147000_g = 228;
        components = new ItemComponent[container.unlimitedSlots.length];
        for (int i = 0; i < components.length; i++)
            components[i] = new ItemComponent(ItemStack.field_190927_a, 0, i, container.unlimitedSlots[i]);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.field_146292_n.add(buttonSort = new GuiButton(2, this.field_147003_i + 95, this.field_147009_r + 4, 76, 12, ""));
        this.field_146292_n.add(new GuiButton(3, this.field_147003_i + 175, this.field_147009_r + 4, 12, 12, "<"));
        this.field_146292_n.add(new GuiButton(4, this.field_147003_i + 189, this.field_147009_r + 4, 12, 12, ">"));
        for (ItemComponent component : components) {
            int x = this.field_147003_i + component.getSlot().field_75223_e, y = this.field_147009_r + component.getSlot().field_75221_f + 3;
            // Each component gets three ids from 5 on, clear of ids 0 to 4 used by accept, deny,
            // sort and paging: index 0 gets 5, 6 and 7, and index 1 gets 8, 9 and 10.
            int id = 5 + component.getIndex() * 3;
            component.addButtonTake(new GuiButtonTake(component, new ContourComponent.Square(x + 58, y, 12, 12), "", id, false, TEXTURE));
            component.addButtonAll(new GuiButtonTake(component, new ContourComponent.Square(x + 71, y, 12, 12), "", id + 1, true, TEXTURE));
            component.addButtonTrash(new GuiButtonTrash(component, new ContourComponent.Square(x + 84, y, 12, 12), id + 2, TEXTURE));
            this.field_146292_n.add(component.getButtonTake());
            this.field_146292_n.add(component.getButtonAll());
            this.field_146292_n.add(component.getButtonTrash());
        }
        // after the buttons they stand over, so that a press which shows those again does not reach them
        this.field_146292_n.add(buttonAccept = new GuiButtonAccept(0, TEXTURE, 216, 0));
        this.field_146292_n.add(buttonDeny = new GuiButtonDeny(1, TEXTURE, 228, 0));
        // This must run last, because it uses buttonAccept and buttonSort, which are created
        // above.
        updateComponents();
    }

    /**
     * Shows the new count of an item the server has given out or removed; an item with none left leaves the list
     */
    public void changeCountForItem(ItemStack item, int count) {
        if (count > 0) {
            container.inventory.setCountItem(item, count);
        } else {
            container.inventory.removeItem(item);
            // After a removal the list is marked changed and re-sorted by the current order. The
            // page is then clamped: 21 items on offset 20 drop to 20 items, whose last page starts
            // at (20 - 1) / 10 * 10 = 10.
            container.inventory.setCanDirty(true);
            container.inventory.sortItemsList(ItemInventory.typeSort, false);
            offset = Math.max(0, Math.min(offset, (container.inventory.getSizeFilteredInventory() - 1) / 10 * 10));
        }
        updateComponents();
    }

    /**
     * Puts the items of the current page into the components and their slots
     */
    private void updateComponents() {
        // Any pending trash confirmation is cleared first, since the rows are about to be filled
        // again.
        if (buttonAccept.getButtonTrash() != null) buttonAccept.getButtonTrash().reset();
        List<ItemStack> items = container.inventory.getFilteredItemsList();
        for (ItemComponent component : components) {
            int index = offset + component.getIndex();
            // Rows past the end of the list show an empty stack with count 0; for example, 13
            // items on offset 10 fill only rows 0 to 2.
            ItemStack item = index < items.size() ? items.get(index) : ItemStack.field_190927_a;
            // The container slot is written too, so the slot holds the same item as its row.
            container.inventory.setStackInSlot(component.getIndex(), item);
            component.setItem(item);
            component.setCount(item.func_190926_b() ? 0 : container.inventory.getCountByItem(item));
            component.isEmpty();
        }
        // The sort button caption comes from gui.tool.sort. plus the lower-cased name of the
        // current order.
        buttonSort.field_146126_j = I18n.func_135052_a("gui.tool.sort." + ItemInventory.typeSort.name().toLowerCase());
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Draws the default dark backdrop first, then the container, then the tooltip of the
        // hovered slot on top.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // The colour is reset to white so that a tint left by earlier drawing does not carry onto
        // the background.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b(this.container.openedItem.func_82833_r(), 11, 6, 4210752);
        // Counts are drawn 20 to the right of and 5 below the slot, and only for rows that hold an
        // item and ask for their count to be shown.
        for (ItemComponent component : components)
            if (!component.isEmpty() && component.isDrawCount())
                this.field_146289_q.func_78276_b(String.valueOf(component.getCount()), component.getSlot().field_75223_e + 20,
                        component.getSlot().field_75221_f + 5, 4210752);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button instanceof GuiButtonTake) {
            ((GuiButtonTake) button).click();
        } else if (button instanceof GuiButtonTrash) {
            GuiButtonTrash active = buttonAccept.getButtonTrash();
            // Disarms the trash button of another row, so that accept and deny act for one row
            // only.
            if (active != null && active != button) active.reset();
            ((GuiButtonTrash) button).click(buttonAccept, buttonDeny);
        } else if (button instanceof GuiButtonAccept) {
            // The armed trash button is read before the click, so it can still be reached and
            // disarmed afterwards if the click left it active.
            GuiButtonTrash trash = ((GuiButtonAccept) button).getButtonTrash();
            ((GuiButtonAccept) button).click();
            if (trash != null && trash.active) trash.reset();
        } else if (button == buttonSort) {
            // Moves to the order whose meta is one past the current ordinal, then redraws the rows
            // in that order.
            container.inventory.sortItemsList(TypeSort.getByMeta(ItemInventory.typeSort.ordinal() + 1), false);
            updateComponents();
        } else {
            int size = container.inventory.getSizeFilteredInventory();
            // Button 3 steps back ten and button 4 steps ahead ten. With 25 items the last page
            // starts at 20, so stepping ahead from 20 stays at 20 and stepping back from 0 stays
            // at 0.
            offset = Math.max(0, Math.min(offset + (button.field_146127_k == 3 ? -10 : 10), (size - 1) / 10 * 10));
            updateComponents();
        }
    }
}
