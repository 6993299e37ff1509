package ru.nikitavov.starngelib.api.container.slot;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.items.IItemHandler;

/**
 * Only shows what the machine keeps there: the player can neither put in nor take.
 */
public class SlotDisabled extends SlotOutput {

	public SlotDisabled(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
	}

	/**
	 * Refuses taking as well, since SlotOutput already refuses putting in.
	 */
	@Override
	public boolean func_82869_a(@Nonnull EntityPlayer player) {
		return false;
	}
}
