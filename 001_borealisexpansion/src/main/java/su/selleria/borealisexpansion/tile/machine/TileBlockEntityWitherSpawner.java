/*
 * Runs a server-side machine that turns three skull items and four soul sand into nether stars
 * once it has held enough energy for a run of qualifying ticks. Each tick the capacity upgrade
 * sets the energy cap, the fuel slot tops up energy, and the recipe step advances progress, crafts
 * or resets. The block's ACTIVE property follows that outcome. Progress is the only crafting state
 * kept per machine and is saved to NBT alongside the components. A cached wither entity is kept
 * for rendering only.
 */
package su.selleria.borealisexpansion.tile.machine;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.api.common.energy.EnergyContainer;
import ru.nikitavov.starngelib.api.common.upgrade.BaseUpgrade;
import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;
import ru.nikitavov.starngelib.core.component.EnergyComponent;
import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;
import ru.nikitavov.starngelib.util.itemstackutil.UpgradeItemStackHandler;

import su.selleria.borealisexpansion.core.energy.EnergyTypes;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockCapacityEnergy;
import su.selleria.borealisexpansion.core.upgrade.UpgradeBlockStar;
import su.selleria.borealisexpansion.recipe.RecipeHelper;
import su.selleria.borealisexpansion.util.Constants;
import su.selleria.borealisexpansion.util.interfaces.IPropertyActive;
import su.selleria.borealisexpansion.util.interfaces.IPropertyFacing;

/**
 * Машина производства скопления звезд.
 */

public class TileBlockEntityWitherSpawner extends TileWithUpgrade implements ITickable {

    /**
     * A mutable static, so every instance shares it. A craft fires on the tick after progress
     * reaches this value, so 300 means 301 qualifying ticks from a reset.
     */
    public static int maxProgress = 300;
    /**
     * This energy must be available on every qualifying tick but is drained only once, when the
     * craft completes. It is also static and shared.
     */
    public static int energyPerCraft = 60;

    public static final ItemStack NETHER_STAR = new ItemStack(Items.field_151156_bN);
    /**
     * Metadata 1 is part of the match, because the slot checks compare item and damage value but
     * not count.
     */
    public static final ItemStack WITHER_SKULL = new ItemStack(Items.field_151144_bL, 1, 1);
    public static final ItemStack SOUL_SAND = new ItemStack(Blocks.field_150425_aM);

    private final CustomItemStackHandler inventoryFuel = new CustomItemStackHandler(1);
    private final CustomItemStackHandler inventoryHead = new CustomItemStackHandler(3);
    private final CustomItemStackHandler inventoryBody = new CustomItemStackHandler(4);
    private final CustomItemStackHandler inventoryOutput = new CustomItemStackHandler(3);
    private final UpgradeItemStackHandler inventoryUpgrade = new UpgradeItemStackHandler("borealisexpansion", 3, this);

    private final EnergyComponent energyComponent;
    private final UpgradeBlockCapacityEnergy capacityEnergy = new UpgradeBlockCapacityEnergy(false, 1000, 1000);
    private final UpgradeBlockStar upgradeBlockStar = new UpgradeBlockStar(false, Constants.STAR_UPGRADE_MULTIPLIER, Constants.STAR_UPGRADE_FINE);

    private int progress;
    private EntityWither wither;

    public TileBlockEntityWitherSpawner() {
        // Energy starts with a capacity of 1000, which the tick loop overwrites from the capacity
        // upgrade. The next line marks the stored energy for saving to the item form.
        this.energyComponent = this.addComponent(new EnergyComponent(this, new EnergyContainer(EnergyTypes.DIARK, 1000)));
        this.energyComponent.setCanSaveToItem(true);
        this.upgrade.initUpgrades(new BaseUpgrade[]{capacityEnergy, upgradeBlockStar});
        this.upgrade.initInventory(inventoryUpgrade);
        this.upgrade.setCanSaveToItem(true);
        // The upgrade handler already given to the upgrade component is listed here as well, so
        // the general inventory holds it too.
        this.inventory.initInventory(new CustomItemStackHandler[]{inventoryFuel, inventoryHead, inventoryBody, inventoryOutput, inventoryUpgrade});
    }

    /**
     * World and state are ignored, and setup is delegated to the no-argument constructor.
     */
    public TileBlockEntityWitherSpawner(World world, IBlockState state){
        this();
    }

    @Override
    public void func_73660_a() {
        // All work is server-side, so on the client this returns before touching energy, items or
        // block state.
        if (field_145850_b.field_72995_K) return;

        // This is re-applied every tick, so installing or removing a capacity upgrade takes effect
        // without any other hook.
        this.energyComponent.setCapacity(capacityEnergy.getCapacity());
        this.energyComponent.fuelHandler(
                this.inventoryFuel.getStackInSlot(0)
        );

        recipeHandler();

        // Called on every server tick, whether or not anything changed.
        this.saveAndSync();
    }

    /**
     * Checks run in a fixed order and any failure calls reset. Progress therefore only builds over
     * consecutive ticks where energy, output room and all inputs hold together, and one missing
     * item or a jammed output drops it back to 0.
     */
    private void recipeHandler(){
        if (!this.energyComponent.hasDrainEnergy(energyPerCraft)) {
            reset();
            return;
        }

        ItemStack netherStarStack1 = inventoryOutput.getStackInSlot(0);
        ItemStack netherStarStack2 = inventoryOutput.getStackInSlot(1);
        ItemStack netherStarStack3 = inventoryOutput.getStackInSlot(2);

        // Each of the three output slots must be empty or a nether star with room for one more.
        // Any other item, or a full stack, blocks the craft even when the other slots have room.
        if ((!netherStarStack1.func_190926_b()
                && (!ItemStack.func_179545_c(netherStarStack1, NETHER_STAR)
                || !RecipeHelper.canInsertCountToItem(netherStarStack1, 1)))

                ||(!netherStarStack2.func_190926_b()
                && (!ItemStack.func_179545_c(netherStarStack2, NETHER_STAR)
                || !RecipeHelper.canInsertCountToItem(netherStarStack2, 1)))

                ||(!netherStarStack3.func_190926_b()
                && (!ItemStack.func_179545_c(netherStarStack3, NETHER_STAR)
                || !RecipeHelper.canInsertCountToItem(netherStarStack3, 1)))) {

            reset();
            return;
        }

        if (!RecipeHelper.canInsertCountToItem(netherStarStack1, 1)){
            reset();
            return;
        }

        // Every head slot must hold the skull and every body slot soul sand. An empty slot fails
        // the match, so all seven inputs must be present.
        if (!itemsEqualsItem(WITHER_SKULL, this.inventoryHead)
                || !itemsEqualsItem(SOUL_SAND, this.inventoryBody)){

            reset();
            return;
        }

        // While progress is below the limit it advances and lights the block, and no items or
        // energy are consumed yet.
        if (this.progress < maxProgress){
            this.progress++;

            IBlockState blockState = field_145850_b.func_180495_p(field_174879_c);
            if (!blockState.func_177229_b(IPropertyActive.ACTIVE)) {
                // The block state is written only when ACTIVE actually changes, which avoids a
                // state update on every tick. Facing is carried over unchanged.
                field_145850_b.func_175656_a(field_174879_c, blockState
                        .func_177226_a(IPropertyFacing.FACING, blockState.func_177229_b(IPropertyFacing.FACING))
                        .func_177226_a(IPropertyActive.ACTIVE, true));
            }
            return;
        }


        // Consumption happens only here, once per craft: one energy charge and one item from each
        // of the seven input slots.
        this.energyComponent.drainEnergy(energyPerCraft);
        reduceAllItemOnCount(inventoryHead.getItems(), 1);
        reduceAllItemOnCount(inventoryBody.getItems(), 1);

        // The middle output slot receives one star on every craft.
        insertItemOrGrow(TileBlockEntityWitherSpawner.NETHER_STAR, netherStarStack2, 1, this.inventoryOutput, 1);

        double chance = this.upgradeBlockStar.getUpgrade();
        // The roll nextInt(100) gives 0 to 99 and the test is inclusive. With an upgrade value of
        // 0 the left slot fills on rolls 0 to 10, an 11 percent chance, and a value of 20 raises
        // that to 31 percent.
        if (10.0 + chance >= field_145850_b.field_73012_v.nextInt(100))
            insertItemOrGrow(TileBlockEntityWitherSpawner.NETHER_STAR, netherStarStack1, 1, this.inventoryOutput, 0);

        // The right slot uses the bare upgrade value. A value of 0 still wins on a roll of 0 (1
        // percent), and a value of 20 wins on rolls 0 to 20 (21 percent).
        if (chance >= field_145850_b.field_73012_v.nextInt(100))
            insertItemOrGrow(TileBlockEntityWitherSpawner.NETHER_STAR, netherStarStack3, 1, this.inventoryOutput, 2);


        // Progress returns to 0 after each craft, so the next craft needs the full count again.
        reset();
    }

    /**
     * Returns true only when every slot matches by item and damage value; count is not compared.
     */
    private boolean itemsEqualsItem(ItemStack stack, CustomItemStackHandler inventory){
        for (int i = 0; i < inventory.getSlots(); i++){
            if (!ItemStack.func_179545_c(stack, inventory.getStackInSlot(i)))
                return false;
        }
        return true;
    }

    private void reduceAllItemOnCount(ArrayList<ItemStack> stacks, int count){
        for(ItemStack stack : stacks)
            stack.func_190918_g(count);
    }

    /**
     * When the stack read earlier is empty, a fresh copy of the source with the given count is put
     * into the slot; otherwise that same stack object grows by count. The stack argument must come
     * from the same slot, or the growth lands on the wrong stack.
     */
    private void insertItemOrGrow(ItemStack stackSource, ItemStack stack, int count, CustomItemStackHandler inventory,
                                  int slot){
        if (stack.func_190926_b()){
            ItemStack itemStack = stackSource.func_77946_l();
            itemStack.func_190920_e(count);

            inventory.setStackInSlot(slot, itemStack);
        }
        else stack.func_190917_f(count);

    }

    /**
     * Clears progress and turns ACTIVE off, writing the block state only if ACTIVE is currently
     * on.
     */
    private void reset(){
        this.progress = 0;

        IBlockState blockState = field_145850_b.func_180495_p(field_174879_c);
        if (blockState.func_177229_b(IPropertyActive.ACTIVE)) {
            field_145850_b.func_175656_a(field_174879_c, blockState
                    .func_177226_a(IPropertyFacing.FACING, blockState.func_177229_b(IPropertyFacing.FACING))
                    .func_177226_a(IPropertyActive.ACTIVE, false));
        }
    }

    /**
     * The entity is created on the first call and reused afterwards. It sits at the origin with
     * zero rotation and is not added to the world here.
     */
    public EntityWither getRenderWither() {
        if (this.wither == null) {
            this.wither = new EntityWither(field_145850_b);
            this.wither.func_70080_a(0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        }

        return this.wither;
    }

    @Override
    public String getInventoryName() {
        return "container.wither_spawner.name";
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
        // Written before delegating to the superclass, into the same compound the components use.
        // The key must match the one read below.
        compound.func_74768_a("progress", this.progress);

        return super.writeToNBT(compound, sendingToClient);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // A compound without this key reads as 0, so the machine starts with no progress.
        this.progress = compound.func_74762_e("progress");
        super.func_145839_a(compound);
    }

    public int getProgress(){
        return this.progress;
    }


    public EnergyComponent getEnergyComponent(){
        return this.energyComponent;
    }
}
