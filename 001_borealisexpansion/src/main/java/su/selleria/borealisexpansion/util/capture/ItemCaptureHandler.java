/*
 * Collects item entities that join the world while a capture is open on the current thread. For
 * each one it stores the func_92059_d value in a per-thread list and cancels the join event, so
 * the entity is not added. startCapturing and stopCapturing must be paired on the same thread, and
 * either one throws IllegalStateException if called out of that order. The enabled flag is one
 * value shared by every thread, while each thread has its own list.
 */
package su.selleria.borealisexpansion.util.capture;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class ItemCaptureHandler {
    static ThreadLocal<ArrayList<ItemStack>> capturing = new ThreadLocal<>();

    private static boolean enabled = false;

    public static boolean isEnabled(){
        return enabled;
    }
    public static void startCapturing(){
        if(capturing.get()!=null) throw new IllegalStateException();
        capturing.set(new ArrayList<>());
        enabled = true;
    }

    public static ArrayList<ItemStack> stopCapturing(){
        ArrayList<ItemStack> list = capturing.get();
        if(list == null) throw new IllegalStateException();
        capturing.set(null);
        enabled = false;
        return list;
    }

    @SubscribeEvent
    public static void onItemJoin(EntityJoinWorldEvent event) {
        ArrayList<ItemStack> list = capturing.get();
        // Only this thread's list decides whether capture is active; the shared enabled flag is
        // not read here.
        if (list == null) return;

        Entity entity = event.getEntity();
        if (entity instanceof EntityItem) {
            EntityItem entityItem = (EntityItem) entity;
            ItemStack stack = entityItem.func_92059_d();
            list.add(stack);

            event.setCanceled(true);
        }
    }
}
