/*
 * Ties a boost block to the particle collector it faces: on load it registers itself with that
 * collector, and on chunk unload it deregisters.
 */
package su.selleria.borealisexpansion.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;
import su.selleria.borealisexpansion.util.interfaces.IPropertyFacing;

public class TileBlockEntityBoostCollector extends TileEntity {
	/**
	 * The collector this block is registered with, or null until the first successful activate.
	 */
	private TileBlockEntityParticleCollector activeTarget;

	@Override
	public void onLoad() {
		super.onLoad();
		activate();
	}

	@Override
	public void onChunkUnload() {
		super.onChunkUnload();
		deActivate();
	}

	public void activate() {
		TileBlockEntityParticleCollector collector = getTarget();
		if (collector == null) return;
		// Returns early when already registered, so repeated calls never add this block twice to
		// the same collector.
		if (collector == activeTarget) return;
		// If the facing neighbour has changed, the old collector is released before the new one is
		// joined.
		if (activeTarget != null) {
			activeTarget.removeBoostBlock(this);
		}
		collector.addBoostBlock(this);
		activeTarget = collector;
	}

	public void deActivate() {
		if (activeTarget != null) {
			activeTarget.removeBoostBlock(this);
		}
	}

	private BlockPos getTargetPos() {
		EnumFacing facesTowards = field_145850_b.func_180495_p(field_174879_c).func_177229_b(IPropertyFacing.FACING);
		return field_174879_c.func_177972_a(facesTowards);
	}

	private TileBlockEntityParticleCollector getTarget() {
		TileEntity target = field_145850_b.func_175625_s(getTargetPos());
		if (target instanceof TileBlockEntityParticleCollector) {
			return (TileBlockEntityParticleCollector) target;
		}
		return null;
	}

	/**
	 * True only when the given position is the neighbour that this block's FACING points at.
	 */
	public boolean isFacingTowards(BlockPos that) {
		return getTargetPos().equals(that);
	}

}
