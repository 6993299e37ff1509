/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.player.InventoryPlayer): only what Borealis Expansion calls.
 * Slots 0-8 are the hotbar, 9-35 the main inventory, 36-39 armour and 40 the off hand, as in the game. */
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {

    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a); // mainInventory
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a); // armorInventory
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a); // offHandInventory
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c; // currentItem
    public final EntityPlayer field_70458_d; // player
    private ItemStack field_70457_g = ItemStack.field_190927_a; // the stack held by the mouse cursor

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }

    public ItemStack func_70445_o() { return field_70457_g; }

    public void func_70437_b(ItemStack stack) { field_70457_g = stack; }

    /** addItemStackToInventory: onto matching stacks first, then into empty slots; true if any of it went in. */
    public boolean func_70441_a(ItemStack stack) {
        // Matching stacks are filled in slot order 0-35, and only the main inventory is used; the
        // game tries the held slot and the off hand first, and in creative mode it takes whatever
        // is left.
        int before = stack.func_190916_E();
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack slot = field_70462_a.get(i);
                if (pass == 0 && ItemStack.func_179545_c(slot, stack) && ItemStack.func_77970_a(slot, stack)) {
                    int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                    slot.func_190917_f(moved);
                    stack.func_190918_g(moved);
                } else if (pass == 1 && slot.func_190926_b()) {
                    field_70462_a.set(i, stack.func_77946_l());
                    stack.func_190920_e(0);
                }
            }
        return stack.func_190916_E() < before;
    }

    private NonNullList<ItemStack> listFor(int[] index) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index[0] < list.size()) return list;
            index[0] -= list.size();
        }
        return null;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        int[] i = {index};
        NonNullList<ItemStack> list = listFor(i);
        return list == null ? ItemStack.field_190927_a : list.get(i[0]);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        return stack.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stack.func_77979_a(count);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        int[] i = {index};
        NonNullList<ItemStack> list = listFor(i);
        if (list != null) list.set(i[0], stack);
    }

    @Override
    public int func_70297_j_() { return 64; }

    /**
     * This does nothing here; the game counts each change.
     */
    @Override
    public void func_70296_d() {}

    /** storePartialItemStack: as much as fits into one matching stack, else into the first empty slot; returns what is left. */
    public int func_70452_e(ItemStack stack) {
        // This searches slots 0-35 in order; the game checks the held slot and the off hand first.
        int slot = -1;
        for (int i = 0; i < field_70462_a.size() && slot < 0; i++) {
            ItemStack present = field_70462_a.get(i);
            if (ItemStack.func_179545_c(present, stack) && ItemStack.func_77970_a(present, stack) && present.func_190916_E() < present.func_77976_d()) slot = i;
        }
        for (int i = 0; i < field_70462_a.size() && slot < 0; i++) if (field_70462_a.get(i).func_190926_b()) slot = i;
        if (slot < 0) return stack.func_190916_E();
        ItemStack present = field_70462_a.get(slot);
        if (present.func_190926_b()) {
            present = stack.func_77946_l();
            present.func_190920_e(0);
            field_70462_a.set(slot, present);
        }
        int moved = Math.min(stack.func_190916_E(), present.func_77976_d() - present.func_190916_E());
        present.func_190917_f(moved);
        return stack.func_190916_E() - moved;
    }
}
