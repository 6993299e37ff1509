/*
 * Heals a player who hurts a living entity while holding an ItemCustomSword in the main hand. The
 * amount healed is a share of the damage, set by a percentage read from the sword's NBT.
 */
package su.selleria.borealisexpansion.handler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import su.selleria.borealisexpansion.item.ItemCustomSword;

@Mod.EventBusSubscriber
public class EventHandler {
    @SubscribeEvent
    public static void onLivingHurtEvent(LivingHurtEvent event) {
        float amount = event.getAmount();
        Entity entity = event.getSource().func_76346_g();
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            ItemStack heldItem = player.func_184586_b(EnumHand.MAIN_HAND);
            if (heldItem.func_77973_b() instanceof ItemCustomSword) {
                NBTTagCompound tagCompound = heldItem.func_77978_p();
                if (tagCompound != null) {
                    NBTTagCompound accurate = tagCompound.func_74775_l("accurate");
                    int vampirism = accurate.func_74762_e("vampirism");
                    // vampirism is a whole percent, and dividing by 100D keeps the fraction: 10
                    // damage with vampirism 25 heals 10 * 0.25 = 2.5. A missing "accurate"
                    // compound or key reads as 0, which heals nothing.
                    double heal = amount * (vampirism / 100D);
                    player.func_70691_i((float) heal);
                }
            }
        }
    }
}
