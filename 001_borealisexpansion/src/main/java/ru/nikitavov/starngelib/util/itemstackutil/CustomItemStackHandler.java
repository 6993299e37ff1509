package ru.nikitavov.starngelib.util.itemstackutil;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Item handler that adds single-item insertion, a search for filled slots and dropping of the
 * whole contents.
 */
public class CustomItemStackHandler extends ItemStackHandler {

    public CustomItemStackHandler() {
        super();
    }

    public CustomItemStackHandler(int size) {
        super(size);
    }

    public CustomItemStackHandler(NonNullList<ItemStack> stacks) {
        super(stacks);
    }

    /**
     * Puts one item of the stack into the first slot that takes it (or checks, when simulating).
     *
     * @return whether it fitted
     */
    public boolean insertItem(ItemStack stack, boolean simulate) {
        if (stack.func_190926_b())
            return false;
        // Only a one-item copy is offered, so the caller's stack is never changed here, whatever
        // its size.
        ItemStack one = stack.func_77946_l();
        one.func_190920_e(1);
        // Slots are tried in order; the first that leaves nothing over takes the item and ends the
        // search.
        for (int i = 0; i < getSlots(); i++)
            if (insertItem(i, one, simulate).func_190926_b())
                return true;
        return false;
    }

    /**
     * @return the first slot holding something, or -1
     */
    public int getFirstFindItemIndex() {
        return getFirstFindItemIndex(0);
    }

    /**
     * @return the first slot from the given one holding something, or -1
     */
    public int getFirstFindItemIndex(int from) {
        // A negative start counts as zero; a start at or past the last slot gives -1.
        for (int i = Math.max(from, 0); i < getSlots(); i++)
            if (!stacks.get(i).func_190926_b())
                return i;
        return -1;
    }

    /**
     * @return the stacks themselves (changing them changes the inventory)
     */
    public ArrayList<ItemStack> getItems() {
        return new ArrayList<>(stacks);
    }

    public boolean isEmptySlots() {
        return getFirstFindItemIndex() < 0;
    }

    /**
     * Empties the inventory into the world at the position.
     */
    public void dropItem(World world, BlockPos pos) {
        for (int i = 0; i < getSlots(); i++) {
            ItemStack stack = stacks.get(i);
            if (stack.func_190926_b())
                continue;
            // Each slot is emptied before its stack is dropped and reported on its own, so
            // listeners see every change.
            stacks.set(i, ItemStack.field_190927_a);
            Block.func_180635_a(world, pos, stack);
            onContentsChanged(i);
        }
    }
}
