/* Stand-in for Minecraft 1.12.2 (net.minecraft.inventory.Container): only what Borealis Expansion calls.
 * mergeItemStack and the PICKUP and QUICK_MOVE (shift) clicks work as in the game; other click types do nothing yet. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {

    public final List<Slot> field_75151_b = new ArrayList<>(); // inventorySlots

    /**
     * Only numbers the slot and adds it; the game also appends an empty entry to the container's
     * list of last-sent stacks that change detection compares against, which this stub does not
     * keep.
     */
    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** transferStackInSlot: what a shift click moves; containers override it. */
    public ItemStack func_82846_b(EntityPlayer player, int index) { return func_75139_a(index).func_75211_c(); }

    private static boolean stackable(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && (!a.func_77981_g() || a.func_77960_j() == b.func_77960_j()) && ItemStack.func_77970_a(a, b);
    }

    /** mergeItemStack: onto equal stacks in [start, end) first, then into the first empty slot that takes it. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean merged = false;
        if (stack.func_77985_e())
            for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = field_75151_b.get(i);
                ItemStack there = slot.func_75211_c();
                if (there.func_190926_b() || !stackable(stack, there)) continue;
                int max = Math.min(slot.func_75219_a(), stack.func_77976_d()), total = there.func_190916_E() + stack.func_190916_E();
                if (total <= max) {
                    stack.func_190920_e(0);
                    there.func_190920_e(total);
                } else if (there.func_190916_E() < max) {
                    stack.func_190918_g(max - there.func_190916_E());
                    there.func_190920_e(max);
                } else continue;
                slot.func_75218_e();
                merged = true;
            }
        if (!stack.func_190926_b())
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = field_75151_b.get(i);
                if (!slot.func_75211_c().func_190926_b() || !slot.func_75214_a(stack)) continue;
                slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_75219_a())));
                slot.func_75218_e();
                return true;
            }
        return merged;
    }

    /** slotClick: dragType 0 is the left button, 1 the right. */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        ItemStack result = ItemStack.field_190927_a;
        // Any negative slot id returns empty with nothing changed; in the game a left or right
        // PICKUP at slot -999, outside the window, throws out the whole cursor stack or one item
        // of it.
        if (slotId < 0 || (dragType != 0 && dragType != 1)) return result;
        Slot slot = field_75151_b.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            if (!slot.func_82869_a(player)) return result;
            for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId))
                result = moved.func_77946_l();
            return result;
        }
        if (clickType != ClickType.PICKUP) return result;
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack there = slot.func_75211_c(), held = inventory.func_70445_o();
        if (!there.func_190926_b()) result = there.func_77946_l();
        if (there.func_190926_b()) {
            if (!held.func_190926_b() && slot.func_75214_a(held))
                slot.func_75215_d(held.func_77979_a(Math.min(dragType == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held))));
        } else if (slot.func_82869_a(player)) {
            if (held.func_190926_b()) {
                inventory.func_70437_b(slot.func_75209_a(dragType == 0 ? there.func_190916_E() : (there.func_190916_E() + 1) / 2));
                if (there.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_190901_a(player, inventory.func_70445_o());
            } else if (slot.func_75214_a(held)) {
                if (there.func_77973_b() == held.func_77973_b() && there.func_77960_j() == held.func_77960_j() && ItemStack.func_77970_a(there, held)) {
                    int moved = Math.min(dragType == 0 ? held.func_190916_E() : 1, Math.min(slot.func_178170_b(held), held.func_77976_d()) - there.func_190916_E());
                    held.func_190918_g(moved);
                    there.func_190917_f(moved);
                } else if (held.func_190916_E() <= slot.func_178170_b(held)) {
                    slot.func_75215_d(held);
                    inventory.func_70437_b(there);
                }
            } else if (held.func_77976_d() > 1 && stackable(there, held) && there.func_190916_E() + held.func_190916_E() <= held.func_77976_d()) {
                held.func_190917_f(there.func_190916_E());
                if (slot.func_75209_a(there.func_190916_E()).func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_190901_a(player, held);
            }
        }
        slot.func_75218_e();
        return result;
    }

    /** onContainerClosed: the stack held by the cursor falls to the player's feet. */
    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        if (!inventory.func_70445_o().func_190926_b()) {
            player.func_71019_a(inventory.func_70445_o(), false);
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
    }
}
