/*
 * Serves the screen of a held item that keeps its own ten-slot inventory in the item's NBT under
 * "inventory". The constructor wraps that tag in an ItemInventory, adds the player's slots and
 * then ten SlotUnlimited views of it, whose clicks are blocked. The two EntityPlayerMP methods
 * reload the tag from the current main-hand item, change one item's count, write the tag back and
 * send the new count to the client.
 */
package su.selleria.borealisexpansion.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.FMLCommonHandler;

import ru.nikitavov.starngelib.api.container.CustomContainer;
import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;
import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

import su.selleria.borealisexpansion.config.ConfigHandler;
import su.selleria.borealisexpansion.container.slot.SlotUnlimited;
import su.selleria.borealisexpansion.core.network.BorealisExpansionPacketHandler;
import su.selleria.borealisexpansion.core.network.packet.client.CPacketUpdateCountItemInGui;
import su.selleria.borealisexpansion.util.itemstackUtil.ItemInventory;

public class ContainerTool extends CustomContainer {

    /**
     * Main-hand stack at open time; the later methods read the held item again instead of this
     * field.
     */
    public ItemStack openedItem;

    public SlotUnlimited[] unlimitedSlots;
    public ItemInventory inventory;

    public CustomItemStackHandler inventoryHandler;

    public ContainerTool(EntityPlayer player) {
        super(player);
        this.openedItem = player.func_184614_ca();

        NBTTagCompound nbtTagCompound = NBTTagCompoundHelper.ensureTagCompound(openedItem);

        inventory = new ItemInventory(10, NBTTagCompoundHelper.getOrCreateCompoundTag(nbtTagCompound, "inventory"));
        inventoryHandler = inventory.toItemStackHandler();
        addInventoryPlayer(player, 11, 21, 136, 21, 11, 21, 204);

        unlimitedSlots = new SlotUnlimited[10];
        for (int i = 0; i < unlimitedSlots.length; i++) {
            // Position uses the container counter index, not i: x alternates between 11 and 111
            // with its parity and y grows by 21 every two slots.
            func_75146_a(unlimitedSlots[i] = new SlotUnlimited(inventory, inventoryHandler, index, 11+((index%2)*100), 20 + ((index/2)*21)));
            index++;
        }
    }

    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        // A negative slotId, as for clicks outside the slots, skips the lookup; clicking an
        // unlimited slot does nothing, which also keeps shift-clicks away from them.
        if (slotId>=0 && field_75151_b.get(slotId) instanceof SlotUnlimited) return ItemStack.field_190927_a;
        return super.func_184996_a(slotId, dragType, clickTypeIn, player);
    }

    @Override
    public void func_75134_a(EntityPlayer playerIn) {
        super.func_75134_a(playerIn);
        // The config write runs only when the running side is not the server, and only if
        // ItemInventory flagged its static sort type as changed.
        if (FMLCommonHandler.instance().getSide().isServer())
            return;

        if (ItemInventory.typeSortDirty)
            ConfigHandler.setTypeSort(ItemInventory.typeSort);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = func_75139_a(index);
        if (!slot.func_75216_d())
            return ItemStack.field_190927_a;

        ItemStack item = slot.func_75211_c();
        // Slots from 27 up merge into 0-26 and lower slots into 27-35, both filled from the front.
        if (index >= 27) func_75135_a(item, 0, 27, false);
        else func_75135_a(item, 27, 36, false);

        return ItemStack.field_190927_a;
    }

    public void givePlayerItemFromTool(EntityPlayerMP player, ItemStack item, boolean takeAll) {
        ItemStack tool = player.func_184614_ca();
        NBTTagCompound compoundTool = NBTTagCompoundHelper.ensureTagCompound(tool);
        if (!compoundTool.func_74764_b("inventory"))
            return;

        NBTTagCompound inventoryTag = compoundTool.func_74775_l("inventory");
        ItemInventory itemInventory = new ItemInventory(inventoryTag);

        // The count comes from the tool's stored inventory; the passed stack only identifies the
        // item, and its copies get their size set below.
        int countInInventory = itemInventory.getCountByItem(item);
        int copyCountInInventory = countInInventory;

        if (countInInventory <= 0)
            return;

        // Try adding item to player inventory; the insert call returns what did not fit
        int leftover;
        do {
            if (countInInventory < 64) {
                ItemStack toInsert = item.func_77946_l();
                toInsert.func_190920_e(countInInventory);

                countInInventory = player.field_71071_by.func_70452_e(toInsert);

                break;
            }

            ItemStack toInsert = item.func_77946_l();
            toInsert.func_190920_e(64);

            leftover = player.field_71071_by.func_70452_e(toInsert);
            // Only the part that fit is subtracted: with 150 stored and takeAll, two full 64
            // batches fit, leaving 22 for the final pass; a batch with leftover, or takeAll false,
            // ends the loop.
            countInInventory -= 64 - leftover;

        } while (leftover <= 0 && takeAll);

        // Nothing fit, so the tag and the client are left as they were.
        if (copyCountInInventory == countInInventory)
            return;

        itemInventory.setCountItem(item, countInInventory);
        compoundTool.func_74782_a("inventory", itemInventory.serializeNBT()); // Reform NBT Tag

        // send item operation to client
        BorealisExpansionPacketHandler.INSTANCE.sendTo(new CPacketUpdateCountItemInGui(item, countInInventory), player);
    }

    public void removeItemFromTool(EntityPlayerMP player, ItemStack item) {
        ItemStack tool = player.func_184614_ca();
        NBTTagCompound compoundTool = NBTTagCompoundHelper.ensureTagCompound(tool);
        if (!compoundTool.func_74764_b("inventory"))
            return;

        NBTTagCompound inventoryTag = compoundTool.func_74775_l("inventory");
        ItemInventory itemInventory = new ItemInventory(inventoryTag);

        // A count of zero discards the stored amount without giving anything to the player.
        itemInventory.setCountItem(item, 0);
        compoundTool.func_74782_a("inventory", itemInventory.serializeNBT()); // Reform NBT Tag
        // send item operation to client
        BorealisExpansionPacketHandler.INSTANCE.sendTo(new CPacketUpdateCountItemInGui(item, 0), player);
    }
}
