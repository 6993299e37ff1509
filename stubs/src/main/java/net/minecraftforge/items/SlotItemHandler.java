/* Stand-in for Forge 1.12.2 (net.minecraftforge.items.SlotItemHandler): only what Borealis Expansion calls.
 * A container slot over an item handler; an item is valid where the handler would take some of it. */
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {

    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        // Forge passes an empty inventory here; this stub leaves the base slot's inventory null.
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    /** insertItem(simulate) into the slot as if it were empty. */
    private ItemStack remainderIfEmpty(ItemStack stack) {
        if (!(itemHandler instanceof IItemHandlerModifiable)) return itemHandler.insertItem(index, stack, true);
        IItemHandlerModifiable handler = (IItemHandlerModifiable) itemHandler;
        ItemStack current = handler.getStackInSlot(index);
        handler.setStackInSlot(index, ItemStack.field_190927_a);
        ItemStack remainder = handler.insertItem(index, stack, true);
        handler.setStackInSlot(index, current);
        return remainder;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return !stack.func_190926_b() && remainderIfEmpty(stack).func_190916_E() < stack.func_190916_E();
    }

    @Override
    public ItemStack func_75211_c() { return itemHandler.getStackInSlot(index); }

    @Override
    public void func_75215_d(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
        func_75218_e();
    }

    /** The handler tells its owner of changes itself. */
    @Override
    public void func_75218_e() {}

    @Override
    public int func_75219_a() { return itemHandler.getSlotLimit(index); }

    @Override
    public int func_178170_b(ItemStack stack) {
        ItemStack full = stack.func_77946_l();
        full.func_190920_e(stack.func_77976_d());
        return stack.func_77976_d() - remainderIfEmpty(full).func_190916_E();
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) { return !itemHandler.extractItem(index, 1, true).func_190926_b(); }

    @Override
    public ItemStack func_75209_a(int amount) { return itemHandler.extractItem(index, amount, false); }
}
