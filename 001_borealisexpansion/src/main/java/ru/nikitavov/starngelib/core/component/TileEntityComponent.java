/*
 * Base for parts attached to a TileWithComponent: every lifecycle, NBT and tick hook is a no-op
 * here, so subclasses override only what they need. The base NBT writers return null rather than
 * an empty compound, and components start unsaved to items but sent to the client.
 */
package ru.nikitavov.starngelib.core.component;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

import ru.nikitavov.starngelib.api.tile.TileWithComponent;

public abstract class TileEntityComponent {
	
	protected final TileWithComponent parent;
	/**
	 * Off by default; each writeNbtToItem override in this package writes nothing unless this is
	 * set.
	 */
	protected boolean saveToItem = false;
	protected boolean sendToClient = true;
	
	public TileEntityComponent(TileWithComponent parent) {
		this.parent = parent;
	}
	
	public void readFromNbt(NBTTagCompound nbt) {
	}
	
	public NBTTagCompound writeToNbt() {
		return null;
	}
	
	public void readNbtFromItem(NBTTagCompound nbt) {
	}
	
	public NBTTagCompound writeNbtToItem(Block block) {
		return null;
	}
	
	public void onLoaded() {
	}
	
	public void onUnloaded() {
	}
	
	public void onNeighborChange(Block srcBlock, BlockPos srcPos) {
	}
	
	public void onContainerUpdate(EntityPlayerMP player) {
	}
	
	public boolean enableWorldTick() {
		return false;
	}
	
	public void onWorldTick() {
	}
	
	public TileWithComponent getParent() {
		return parent;
	}
	
	public void setCanSaveToItem(boolean saveToItem) {
		this.saveToItem = saveToItem;
	}
	
	public void setCanSendToClient(boolean sendToClient) {
		this.sendToClient = sendToClient;
	}
	
	public boolean isSaveToItem() {
		return saveToItem;
	}
	
	public boolean isSendToClient() {
		return sendToClient;
	}
}
