/*
 * Heals a player who deals damage while holding a main-hand item with the vampirism sharpening
 * upgrade, by a percentage of that damage equal to the upgrade's level.
 */
package su.selleria.borealisexpansion.handler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import su.selleria.borealisexpansion.core.grindstone.SharpeningUpgradeHelper;
import su.selleria.borealisexpansion.core.grindstone.sharpeningUpgrade.Upgrades;

@Mod.EventBusSubscriber()
public class EventHandler {

    @SubscribeEvent
    public static void onLivingHurtEvent(LivingHurtEvent event){
        float amount = event.getAmount();
        Entity entity = event.getSource().func_76346_g();
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
            ItemStack heldItem = player.func_184586_b(EnumHand.MAIN_HAND);
            if(SharpeningUpgradeHelper.typeContainsUpgrade(heldItem, Upgrades.VAMPIRISM)){
                int actualUpgrade = Upgrades.VAMPIRISM.getActualUpgrade(heldItem);
                // The cast to double stops the division from truncating: 8 damage at level 25
                // heals 8 * 0.25 = 2.0, where integer division would give 0.
                double heal = amount * ((double) (actualUpgrade) / 100);
                player.func_70691_i((float) heal);
            }
        }
    }
}
