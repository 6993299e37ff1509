/*
 * Runs a generator block that, on the server, turns energy into one item at a time, the item being
 * chosen by the current dimension's collector recipe, with the overworld recipe as fallback. Every
 * 20 world ticks it drains energyPerSec and adds processPerSec times one plus the booster count to
 * progress; once progress reaches secOnCreate, the next step puts one item into the output slot
 * and resets. In dimensions where sky access is required, the block above must see the sky,
 * checked every 100 ticks, or the machine resets and idles. Boosters are tracked per horizontal
 * direction, found on load and kept up by addBoostBlock and removeBoostBlock.
 */
package su.selleria.borealisexpansion.tile.machine;

import java.util.EnumSet;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

import su.selleria.borealisexpansion.core.upgrade.CapacityEnergy;
import su.selleria.borealisexpansion.recipe.RecipeHelper;
import su.selleria.borealisexpansion.recipe.collector.RecipeCollector;
import su.selleria.borealisexpansion.recipe.collector.RecipeCollectorHandler;
import su.selleria.borealisexpansion.tile.TileBlockEntityBoostCollector;
import su.selleria.borealisexpansion.util.BlockPosUtil;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;
import su.selleria.borealisexpansion.util.interfaces.IPropertyFacing;
import su.selleria.borealisexpansion.util.itemstackutil.CustomItemStackHandler;
import su.selleria.borealisexpansion.util.itemstackutil.UpgradeCustomItemStackHandler;

public class TileBlockEntityParticleCollector extends BaseTileMachineEnergy {

    /**
     * Static, so shared by every collector: processPerSec is progress per 20-tick step,
     * secOnCreate the progress needed for one item, and energyPerSec the energy drained per step.
     */
    public static int processPerSec;

    public static int boostProcess;

    public static int secOnCreate;

    public static int energyPerSec;

    /**
     * Result item for this dimension, filled by init on the server only; on the client it stays
     * empty.
     */
    private ItemStack itemOut = ItemStack.field_190927_a;
    private final CustomItemStackHandler inventoryFuel = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryOutput = new CustomItemStackHandler(1);
    private final UpgradeCustomItemStackHandler inventoryUpgrade = new UpgradeCustomItemStackHandler(3);
    CapacityEnergy capacityEnergy = new CapacityEnergy();
    private int progress;
    private int boosterCount;
    /**
     * World time of the last 20-tick production step.
     */
    private long worldTime;
    /**
     * World time of the last sky check; 0 means unset, which makes the next check run at once.
     */
    private long worldTimeSky;
    private boolean isSeeSky;
    /**
     * Whether this dimension requires sky access at all.
     */
    private boolean shouldSeeSky;
    /**
     * One entry per direction, so a second booster reported from the same side is not counted
     * twice; boosterCount caches its size.
     */
    private final EnumSet<EnumFacing> boosters = EnumSet.noneOf(EnumFacing.class);

    public TileBlockEntityParticleCollector() {
        super();
        upgrade.initUpgrades(capacityEnergy);
        upgrade.initInventory(inventoryUpgrade);
        upgrade.setCanSaveToItem(true);
        inventoryUpgrade.initUpgrade(upgrade);
        inventory.initInventory(inventoryFuel, inventoryOutput, inventoryUpgrade);
        energyComponent.setCanSaveToItem(true);
    }

    public TileBlockEntityParticleCollector(World world, IBlockState state) {
        this();
    }

    private void init() {
        long totalWorldTime = field_145850_b.func_82737_E();
        // Neither time is saved to NBT, so after loading both start from the current world time.
        if (worldTime == 0 || worldTimeSky == 0) {
            worldTime = totalWorldTime;
            worldTimeSky = totalWorldTime;
        }
        // In this kind of dimension the sky is not required and the block is shown active at once.
        if (field_145850_b.field_73011_w.func_177495_o()) {
            shouldSeeSky = false;
            IBlockState blockState = field_145850_b.func_180495_p(field_174879_c);
            if (blockState.func_177227_a().contains(IPropertyFacing.FACING))
                field_145850_b.func_175656_a(field_174879_c,
                        blockState.func_177226_a(IPropertyFacing.FACING, blockState.func_177229_b(IPropertyFacing.FACING)).func_177226_a(IPropertyActive.ACTIVE, true)
                );
        } else {
            // Otherwise an open sky above marks the machine as seeing the sky and restarts the
            // 100-tick recheck timer.
            if (field_145850_b.func_175710_j(field_174879_c.func_177984_a())) {
                isSeeSky = true;
                worldTimeSky = totalWorldTime;
                IBlockState blockState = field_145850_b.func_180495_p(field_174879_c);
                if (blockState.func_177227_a().contains(IPropertyFacing.FACING))
                    field_145850_b.func_175656_a(field_174879_c,
                            blockState.func_177226_a(IPropertyFacing.FACING, blockState.func_177229_b(IPropertyFacing.FACING)).func_177226_a(IPropertyActive.ACTIVE, true)
                    );
            }
            shouldSeeSky = true;
        }

        // The recipe is resolved on the server only; the sky state above is computed on both
        // sides.
        if (field_145850_b.field_72995_K) return;

        RecipeCollector recipe = RecipeCollectorHandler.getRecipe(field_145850_b.field_73011_w.func_186058_p());
        if (recipe == null) recipe = RecipeCollectorHandler.getRecipe(DimensionType.OVERWORLD);
        if(recipe != null) itemOut = recipe.getItem().func_77946_l();
    }

    @Override
    public String getInventoryName() {
        return "container.particlecollector.name";
    }

    public void func_73660_a() {
        if (!func_145831_w().field_72995_K) {
            energyComponent.setMaxCapacity(capacityEnergy.getCapacity());
            energyComponent.fuelHandler(inventory.getInventory().getStackInSlot(0));
            recipeHandler();
            saveAndSync();
        }
    }

    private void recipeHandler() {
        long totalWorldTime = field_145850_b.func_82737_E();
        if(shouldSeeSky) {
            // Once the sky is lost, reset zeroes worldTimeSky, so the check repeats on every tick
            // until the sky is open again.
            if (totalWorldTime - worldTimeSky >= 100) {
                if (!field_145850_b.func_175710_j(field_174879_c.func_177984_a())) {
                    reset();
                    return;
                }
                isSeeSky = true;
                worldTimeSky = totalWorldTime;
                IBlockState blockState = field_145850_b.func_180495_p(field_174879_c);
                if (blockState.func_177227_a().contains(IPropertyFacing.FACING))
                    field_145850_b.func_175656_a(field_174879_c,
                            blockState.func_177226_a(IPropertyFacing.FACING, blockState.func_177229_b(IPropertyFacing.FACING)).func_177226_a(IPropertyActive.ACTIVE, true)
                    );
            }
        }
        // Without the sky, where it is required, no energy is drained and no progress is made.
        if(!isSeeSky && shouldSeeSky) return;
        // Energy is drained on each step that is due, whether it adds progress or outputs an item.
        if (totalWorldTime - worldTime >= 20 && energyComponent.hasDrainEnergy(energyPerSec)) {
            energyComponent.drainEnergy(energyPerSec);
            worldTime = totalWorldTime;
            ItemStack outputStackInSlot = inventoryOutput.getStackInSlot(0);
            if (RecipeHelper.canMergeItemStack(itemOut, outputStackInSlot)) {
                // For example, with processPerSec 5, two boosters and secOnCreate 30, progress
                // goes 0, 15, 30 over two steps, and the third step outputs the item and resets.
                if (progress >= secOnCreate) {
                    if (outputStackInSlot.func_190926_b()) {
                        inventoryOutput.setStackInSlot(0, itemOut.func_77946_l());
                    } else {
                        // A filled slot grows by one item, whatever itemOut's count is.
                        outputStackInSlot.func_190917_f(1);
                    }
                    reset();
                } else progress += processPerSec * (1 + boosterCount);
            } else reset();
        }
    }

    /**
     * The booster's direction from this block is stored, not the booster itself.
     */
    public void addBoostBlock(TileBlockEntityBoostCollector tile) {
        boosters.add(BlockPosUtil.getFacingFromVector(field_174879_c, tile.func_174877_v()));
        boosterCount = boosters.size();
    }

    public void removeBoostBlock(TileBlockEntityBoostCollector tile) {
        boosters.remove(BlockPosUtil.getFacingFromVector(field_174879_c, tile.func_174877_v()));
        boosterCount = boosters.size();
    }

    /**
     * Progress and the sky state are cleared and the step timer restarts from now; the block is
     * set inactive.
     */
    private void reset() {
        worldTime = field_145850_b.func_82737_E();
        worldTimeSky = 0;
        progress = 0;
        isSeeSky = false;
        IBlockState blockState = field_145850_b.func_180495_p(field_174879_c);
        field_145850_b.func_175656_a(field_174879_c,
                blockState.func_177226_a(IPropertyFacing.FACING, blockState.func_177229_b(IPropertyFacing.FACING)).func_177226_a(IPropertyActive.ACTIVE, false)
        );
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        // Only progress and the sky flag are saved; the timers and booster set are rebuilt by
        // onLoad.
        compound.func_74768_a("progress", progress);
        compound.func_74757_a("isSeeSky", isSeeSky);
        return super.writeToNBT(compound, sendingToClient);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        progress = compound.func_74762_e("progress");
        isSeeSky = compound.func_74767_n("isSeeSky");
        super.func_145839_a(compound);
    }

    @Override
    public void onLoad() {
        // init runs on both sides, but the booster scan runs on the server only.
        init();
        if (field_145850_b.field_72995_K) return;
        tryAddBooster(field_174879_c.func_177978_c());
        tryAddBooster(field_174879_c.func_177974_f());
        tryAddBooster(field_174879_c.func_177976_e());
        tryAddBooster(field_174879_c.func_177968_d());
    }

    /**
     * A neighbour counts only if it is a collector booster facing this block.
     */
    private void tryAddBooster(BlockPos boosterPos) {
        TileEntity te = field_145850_b.func_175625_s(boosterPos);
        if (!(te instanceof TileBlockEntityBoostCollector)) return;
        TileBlockEntityBoostCollector booster = (TileBlockEntityBoostCollector) te;
        if (booster.isFacingTowards(field_174879_c)) addBoostBlock(booster);
    }

    public int getBoosterCount() {
        return boosterCount;
    }

    public int getProgress() {
        return progress;
    }

    public CapacityEnergy getCapacityEnergy() {
        return capacityEnergy;
    }

    public boolean isSeeSky() {
        return isSeeSky;
    }

    public boolean shouldSeeSky() {
        return shouldSeeSky;
    }
}
