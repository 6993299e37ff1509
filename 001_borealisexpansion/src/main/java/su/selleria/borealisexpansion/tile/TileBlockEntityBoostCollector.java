/*
 * Links a block entity to the TileBlockEntityParticleCollector at the position its FACING property
 * points to. It registers itself with addBoostBlock when loaded and unregisters with
 * removeBoostBlock when its chunk unloads. The target position is recomputed from the current
 * block state on every call. activeTarget holds the collector it is registered with, so activate()
 * can leave an old collector before joining a new one.
 */
package su.selleria.borealisexpansion.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import ru.nikitavov.starngelib.api.tile.CustomTileEntity;

import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;
import su.selleria.borealisexpansion.util.interfaces.IPropertyFacing;

public class TileBlockEntityBoostCollector extends CustomTileEntity {

    private TileBlockEntityParticleCollector activeTarget;

    /**
     * Activate Boost Collector Machine
     */
    @Override
    public void onLoad() {
        super.onLoad();
        activate();
    }

    /**
     * DeActivate Boost Collector Machine
     */
    @Override
    public void onChunkUnload() {
        super.onChunkUnload();
        deActivate();
    }

    public void activate() {
        TileBlockEntityParticleCollector collector = getTarget();
        // When no collector stands at the target, nothing changes and any earlier registration
        // stays. When the same collector is found again, it isn't added a second time.
        if (collector != null && collector != this.activeTarget) {
            if (this.activeTarget != null) {
                this.activeTarget.removeBoostBlock(this);
            }
            collector.addBoostBlock(this);
            this.activeTarget = collector;
        }
    }

    public void deActivate() {
        if (activeTarget != null) {
            this.activeTarget.removeBoostBlock(this);
        }
    }

    private BlockPos getTargetPos() {
        // Reads FACING from this block's own state in field_145850_b, then combines it with
        // field_174879_c to get the target position.
        final EnumFacing facesTowards = field_145850_b.func_180495_p(field_174879_c).func_177229_b(IPropertyFacing.FACING);
        return this.field_174879_c.func_177972_a(facesTowards);
    }

    private TileBlockEntityParticleCollector getTarget() {
        final TileEntity target = this.field_145850_b.func_175625_s(getTargetPos());

        // Any other block entity, or none, yields null, which activate() treats as having no
        // target.
        if (target instanceof TileBlockEntityParticleCollector) {
            return (TileBlockEntityParticleCollector) target;
        }
        return null;
    }

    public boolean isFacingTowards(BlockPos that) {
        return getTargetPos().equals(that);
    }

}
