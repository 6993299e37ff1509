/*
 * No-op CraftEventListener whose onGrindstoneCraft ignores every argument, so a listener can be
 * supplied without reacting to grindstone crafts.
 */
package su.selleria.borealisexpansion.integration.ftb.ftbQuest.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;
import su.selleria.borealisexpansion.core.grindstone.BaseUpgrade;

public class CraftEventListenerAdapter extends CraftEventListener {

    @Override
    public void onGrindstoneCraft(EntityPlayer playerEntity, ItemStack itemStack, BaseSharpening recipe, BaseUpgrade upgrade, boolean isSuccessful) {}

}
