/*
 * Routes item entities that spawn during a capture into the inventory kept in the NBT of a
 * player's func_184614_ca stack, instead of into the world. startCapturing loads that stack's
 * "inventory" compound into an ItemInventory. onItemJoin then offers each item entity's stack to
 * it and cancels the join when tryAddItem accepts. stopCapturing(false) writes the inventory back
 * to the stack, while stopCapturing(true) drops it. All state is static, so only one capture can
 * be open at a time, and start must come before stop for changes to be saved.
 */
package su.selleria.borealisexpansion.util.capture;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

import su.selleria.borealisexpansion.util.interfaces.ITool;
import su.selleria.borealisexpansion.util.itemstackUtil.ItemInventory;

@Mod.EventBusSubscriber
public class ItemCaptureToToolHandler {

    private static boolean enabled = false;

    private static EntityPlayerMP playerMP;
    private static ItemInventory inventory;
    private static ITool tool;
    private static ItemStack itemStack;

    public static boolean isEnabled(){
        return enabled;
    }

    public static void startCapturing(EntityPlayerMP entityPlayer){
        enabled = true;
        playerMP = entityPlayer;
        if(playerMP == null) return;

        itemStack = playerMP.func_184614_ca();

        Item item = itemStack.func_77973_b();
        if(item instanceof ITool){
            tool = (ITool)item;
            // A tool that reports no inventory ends capture at once with fail set, so enabled is
            // false before any event arrives.
            if(!tool.hasInventory(itemStack)){
                stopCapturing(true);
                return;
            }

            NBTTagCompound inventoryTag = NBTTagCompoundHelper.getOrCreateCompoundTag(
                    NBTTagCompoundHelper.ensureTagCompound(itemStack), "inventory");
            inventory = new ItemInventory(inventoryTag);
        }
        else {
            // A held item that is not an ITool is refused the same way.
            stopCapturing(true);
        }

    }

    public static void stopCapturing(boolean fail){
        enabled = false;

        // inventory is still null when start ended early, so nothing is written back in that case.
        if(!fail && inventory!=null){
            NBTTagCompoundHelper.ensureTagCompound(itemStack).func_74782_a("inventory", inventory.serializeNBT());
        }

        playerMP = null;
        inventory = null;
        tool = null;
        itemStack = null;
    }

    @SubscribeEvent
    public static void onItemJoin(EntityJoinWorldEvent event) {
        if(!enabled || event.getWorld().field_72995_K) return;

        Entity entity = event.getEntity();
        if (entity instanceof EntityItem) {
            EntityItem entityItem = (EntityItem) entity;
            ItemStack stack = entityItem.func_92059_d();
            ItemStack itemMainhand = playerMP.func_184614_ca();
            // Limits are read from the current func_184614_ca stack on each event. When tryAddItem
            // refuses, the event is not cancelled and the entity joins with whatever count
            // tryAddItem left on it.
            if(!inventory.tryAddItem(stack, tool.maxSizeStack(itemMainhand), tool.maxSizeInventory(itemMainhand))) return;

            event.setCanceled(true);
        }
    }
}
