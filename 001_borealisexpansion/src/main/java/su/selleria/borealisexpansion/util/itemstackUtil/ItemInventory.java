/*
 * Keeps a tool's stored items as a map from a key stack, normalized with func_190920_e(1), to a
 * stored amount, and loads and saves that map as NBT. items is the source of amounts, and
 * allItemsList tracks each key in insertion order. filteredItemsList is a sorted copy that is
 * refilled from a source list only when canDirty is set or on first open, so edits to items do not
 * appear there until the next refill. inventory is a fixed list of slotsCount placeholder slots
 * used for non-client lookups by index.
 */
package su.selleria.borealisexpansion.util.itemstackUtil;

import gnu.trove.map.hash.TCustomHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;
import ru.nikitavov.starngelib.util.itemstackutil.ItemStackHashingStrategy;

import su.selleria.borealisexpansion.util.enums.TypeSort;

public class ItemInventory {
    /**
     * Static, so a sort chosen through one instance applies to every instance constructed after
     * it.
     */
    public static TypeSort typeSort;
    public static boolean typeSortDirty;

    protected int slotsCount;

    /**
     * Keys are matched by ItemStackHashingStrategy. Values are amounts, capped by the maxSize
     * passed to addItem.
     */
    protected TCustomHashMap<ItemStack, Integer> items = new TCustomHashMap<>(new ItemStackHashingStrategy());
    protected ArrayList<ItemStack> allItemsList = new ArrayList<>();

    protected ArrayList<ItemStack> filteredItemsList = new ArrayList<>();

    /**
     * Holds slotsCount copies of field_190927_a; the one-argument constructor leaves it empty.
     */
    protected ArrayList<ItemStack> inventory;

    protected boolean hasSearch;

    /**
     * When true, the next sortItemsList refills filteredItemsList from its source list before
     * sorting, then resets itself.
     */
    protected boolean canDirty;

    protected String lastPattern = "";

    public ItemInventory(NBTTagCompound nbtTagCompound){
        this(0, nbtTagCompound);
    }

    public ItemInventory(int slotsCount, NBTTagCompound nbtTagCompound){
        this.slotsCount = slotsCount;
        this.inventory = new ArrayList<>(slotsCount);
        for (int i = 0; i < slotsCount; i++) {
            inventory.add(ItemStack.field_190927_a);
        }
        deserializeNBT(nbtTagCompound);

        // Runs with firstOpen set so the empty filtered list is filled from allItemsList on
        // construction.
        sortItemsList(typeSort, true);
    }

    public void addItem(ItemStack itemStack, int maxSize){
        itemStack = itemStack.func_77946_l();

        // A new key takes the incoming count as its amount before the key itself is cut to 1. An
        // existing key adds the count, for example 60 + 10 with maxSize 64 stores 64.
        Integer size = items.get(itemStack);

        if(size == null) {
            size = itemStack.func_190916_E();
            itemStack.func_190920_e(1);
        } else {
            size += itemStack.func_190916_E();
        }

        // a new entry is also tracked in the list of all items
        if(items.put(itemStack, Math.min(size, maxSize)) == null) allItemsList.add(itemStack);
    }

    /**
     * Returns true when the whole stack, or the part that fits an existing entry, was taken, and
     * shrinks the passed stack to the overflow. For example, stored 63990 plus 20 with
     * maxSizeStack 64000 stores 64000 and leaves 10 on the stack.
     */
    public boolean tryAddItem(ItemStack itemStack, int maxSizeStack, int maxSizeInventory){
        // Stacks for which func_77942_o is true are always refused.
        if(itemStack.func_77942_o()) return false;

        if(items.containsKey(itemStack)){
            if(items.get(itemStack) + itemStack.func_190916_E() > maxSizeStack){
                int remainder = items.get(itemStack) + itemStack.func_190916_E() - maxSizeStack;
                addItem(itemStack, maxSizeStack);
                itemStack.func_190920_e(remainder);
                return true;
            }
            addItem(itemStack, maxSizeStack);
            return true;
        } else {
            // A new key counts as one more distinct entry, so at maxSizeInventory distinct keys
            // any unseen item is refused.
            if(items.size() + 1 > maxSizeInventory) return false;

            if(itemStack.func_190916_E() <= maxSizeStack){
                addItem(itemStack, maxSizeStack);
                return true;
            } else {
                // A new stack of 70000 with a 64000 cap stores 64000 and leaves 6000, yet returns
                // false.
                addItem(itemStack, maxSizeStack);
                itemStack.func_190920_e(itemStack.func_190916_E() - maxSizeStack);
                return false;
            }

        }
    }

    /**
     * Performs the same checks as tryAddItem without changing anything, but reports false whenever
     * the full count does not fit, even where tryAddItem would take part of it.
     */
    public boolean canAddItem(ItemStack itemStack, int maxSizeStack, int maxSizeInventory){
        if(itemStack.func_77942_o()) return false;

        if(items.containsKey(itemStack)){
            return items.get(itemStack) + itemStack.func_190916_E() <= maxSizeStack;
        } else {
            return items.size() + 1 <= maxSizeInventory;
        }
    }

    /**
     * Replaces all contents. Each compound in "Items" becomes a key, and its "CountItem" int
     * becomes the amount. filteredItemsList is left as it was.
     */
    public void deserializeNBT(NBTTagCompound nbt) {
        items.clear();
        allItemsList.clear();
        NBTTagList tagList = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < tagList.func_74745_c(); i++) {
            NBTTagCompound itemTag = tagList.func_150305_b(i);
            ItemStack itemStack = new ItemStack(itemTag);
            itemStack.func_190920_e(1);
            items.put(itemStack, itemTag.func_74762_e("CountItem"));
            allItemsList.add(itemStack);
        }
    }

    public NBTTagCompound serializeNBT() {
        NBTTagList nbtTagList = new NBTTagList();
        AtomicInteger i = new AtomicInteger();
        for (Map.Entry<ItemStack, Integer> entry : items.entrySet()) {

            ItemStack itemStack = entry.getKey();
            Integer count = entry.getValue();
            // Entries that are func_190926_b or have amount zero are not written, so they are gone
            // after a reload.
            if (itemStack.func_190926_b() || count == 0) continue;
            NBTTagCompound itemTag = new NBTTagCompound();
            // Slot numbers run over written entries only, so they stay contiguous from 0 even when
            // entries are skipped.
            itemTag.func_74768_a("Slot", i.getAndIncrement());
            itemTag.func_74768_a("CountItem", count);
            itemStack.func_77955_b(itemTag);
            nbtTagList.func_74742_a(itemTag);
        }
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("Items", nbtTagList);
        // "Size" records every map entry, including the ones skipped above.
        nbt.func_74768_a("Size", items.size());
        return nbt;
    }


    public int getSizeAllInventory(){
        return items.size();
    }

    public int getSizeFilteredInventory(){
        return filteredItemsList.size();
    }

    /**
     * Always has at least 10 slots. Up to 10 filtered items are padded into 10 slots, and longer
     * lists get exactly one slot per item.
     */
    public CustomItemStackHandler toItemStackHandler() {
        if(filteredItemsList.size() == 0){
            return new CustomItemStackHandler(10);
        } else if(filteredItemsList.size() <= 10) {
            CustomItemStackHandler customItemStackHandler = new CustomItemStackHandler(10);
            for (int i = 0; i < filteredItemsList.size(); i++) {
                customItemStackHandler.setStackInSlot(i, filteredItemsList.get(i));
            }
            return customItemStackHandler;
        } else {
            NonNullList<ItemStack> itemStacks = NonNullList.func_191196_a();
            itemStacks.addAll(filteredItemsList);
            return new CustomItemStackHandler(itemStacks);
        }
    }

    public int getCountByItem(ItemStack itemStack){
        if(items.containsKey(itemStack)){
            return items.get(itemStack);
        }
        return -1;
    }

    public ItemStack getItemByIndex(int index, boolean isClient){
        // Client lookups read the sorted filtered list. Any other call, or a client index past
        // that list, falls through to the placeholder slot list.
        if(isClient && index >= 0 && index < filteredItemsList.size()){
            return filteredItemsList.get(index);
        } else if (index >= 0 && index < inventory.size()){
            return inventory.get(index);
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Only existing keys are updated, and the count is stored without the maxSize cap that addItem
     * applies.
     */
    public void setCountItem(ItemStack itemStack, int count){
        if(items.containsKey(itemStack)){
            items.put(itemStack, count);
        }
    }

    public void removeItem(ItemStack itemStack){
        if(items.containsKey(itemStack)){
            // Removes the map entry and then the first matching key from allItemsList by
            // func_179545_c. filteredItemsList keeps the item until its next refill.
            items.remove(itemStack);
            for (int i = 0; i < allItemsList.size(); i++) {
                ItemStack stack = allItemsList.get(i);
                if(ItemStack.func_179545_c(stack, itemStack)) {
                    allItemsList.remove(i);
                    return;
                }
            }

        }
    }

    public void setStackInSlot(int index, ItemStack itemStack) {
        if(index >= 0 && index < inventory.size()){
            inventory.set(index, itemStack);
        }
    }

    public void sortItemsList(TypeSort typeSort, boolean firstOpen){
        sortItemsList(typeSort, allItemsList, firstOpen);
    }

    public void sortItemsList(TypeSort typeSort, ArrayList<ItemStack> addAllList, boolean firstOpen){
        if(ItemInventory.typeSort != typeSort) {
            ItemInventory.typeSort = typeSort;
            typeSortDirty = true;
        }

        // The source list is copied only on request or when the view is empty on first open;
        // otherwise the current filtered contents are re-sorted in place.
        if(canDirty || (filteredItemsList.isEmpty() && firstOpen)) {
            filteredItemsList.clear();
            filteredItemsList.addAll(addAllList);
            canDirty = false;
        }

        switch (typeSort) {
            case NAME_ASC:
                filteredItemsList.sort((o1, o2) -> o1.func_82833_r().compareToIgnoreCase(o2.func_82833_r()));
                break;
            case NAME_DESC:
                filteredItemsList.sort((o1, o2) -> o1.func_82833_r().compareToIgnoreCase(o2.func_82833_r()));
                // Descending name order is produced by reversing the ascending sort.
                Collections.reverse(filteredItemsList);
                break;
            case COUNT_ASC:
                filteredItemsList.sort((o1, o2) -> {
                    int result = items.get(o1) - items.get(o2);
                    if (result == 0) return o1.func_82833_r().compareToIgnoreCase(o2.func_82833_r());
                    return result;
                });
                break;
            case COUNT_DESC:
                filteredItemsList.sort((o1, o2) -> {
                    int result = items.get(o1) - items.get(o2);
                    // Ties are ordered by reversed name before the whole list is reversed, so
                    // equal amounts end in ascending name order while amounts descend; for
                    // example, 5 "b", 5 "a", 9 "c" becomes c, a, b.
                    if (result == 0) return -o1.func_82833_r().compareToIgnoreCase(o2.func_82833_r());
                    return result;
                });
                Collections.reverse(filteredItemsList);
                break;
        }
    }

    public ArrayList<ItemStack> getAllItemsList() {
        return allItemsList;
    }

    public void setLastPattern(String lastPattern) {
        this.lastPattern = lastPattern;
    }

    public String getLastPattern() {
        return lastPattern;
    }

    public ArrayList<ItemStack> getFilteredItemsList() {
        return filteredItemsList;
    }

    public boolean isCanDirty() {
        return canDirty;
    }

    public void setCanDirty(boolean canDirty) {
        this.canDirty = canDirty;
    }
}
