/*
 * A container slot whose shown stack is read from an ItemInventory by index, not from the
 * IItemHandler passed to the superclass. Each other override returns 0, ItemStack.field_190927_a
 * or false, or does nothing, so none of them moves items in or out.
 */
package su.selleria.borealisexpansion.container.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

import su.selleria.borealisexpansion.util.itemstackUtil.ItemInventory;

public class SlotUnlimited extends SlotItemHandler {

    /**
     * The source of the displayed stack; the handler given to super is not read by func_75211_c.
     */
    private final ItemInventory inventory;
    private final int index;

    public SlotUnlimited(ItemInventory inventory, IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
        this.index = index;
        this.inventory = inventory;
    }

    @Override
    @NotNull
    public ItemStack func_75211_c() {
        // Uses the same index that was handed to the superclass, with false as the second
        // argument.
        return this.inventory.getItemByIndex(this.index, false);
    }

    @Override
    public int func_178170_b(@NotNull ItemStack stack) {
        return 0;
    }

    @Override
    public int func_75219_a() {
        return 0;
    }

    @Override
    public void func_75215_d(@NotNull ItemStack stack) {

    }

    @Override
    @NotNull
    public ItemStack func_75209_a(int amount) {
        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_82869_a(EntityPlayer playerIn) {
        return false;
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
        return ItemStack.field_190927_a;
    }
}
