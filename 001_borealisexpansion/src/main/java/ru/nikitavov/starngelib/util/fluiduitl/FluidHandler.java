package ru.nikitavov.starngelib.util.fluiduitl;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;

import ru.nikitavov.starngelib.api.interfaces.ICapacityFluid;
import ru.nikitavov.starngelib.util.itemstackutil.CustomItemStackHandler;

public class FluidHandler {

    /**
     * Empties a filled container from the slot into the tank, if all of it fits; the empty container stays in the slot.
     */
    public static boolean fillFromSlot(CustomFluidTank tank, CustomItemStackHandler inventory, int slot) {
        ItemStack stack = inventory.getStackInSlot(slot);
        FluidStack fluid = FluidHelper.getFluidForFilledItem(stack);
        // Simulated first, so a container whose fluid only partly fits is left untouched.
        if (fluid == null || tank.fill(fluid, false) != fluid.amount)
            return false;
        tank.fill(fluid, true);
        inventory.setStackInSlot(slot, stack.func_77973_b().getContainerItem(stack));
        return true;
    }

    /**
     * The tank holds its default capacity plus the extra; fluid above the new capacity is lost.
     */
    public static void changeTankCapacity(CustomFluidTank tank, int extraCapacity) {
        // Example: default 8000 plus 4000 extra gives 12000. Lowering it back to 8000 while
        // holding 10000 cuts the fluid to 8000.
        tank.setCapacity(tank.getDefaultCapacity() + extraCapacity);
        FluidStack fluid = tank.getFluid();
        if (fluid != null && fluid.amount > tank.getCapacity())
            fluid.amount = tank.getCapacity();
    }

    public static boolean canDrainTank(CustomFluidTank tank, int amount) {
        FluidStack drained = tank.drain(amount, false);
        // A simulated drain; true only if the whole amount is available.
        return drained != null && drained.amount >= amount;
    }

    public static FluidStack drainFluid(CustomFluidTank tank, int amount) {
        return tank.drain(amount, true);
    }

    /**
     * A player's right click with a filled container pours it into the block's tank that takes it;
     * with canTakeFluid, an empty bucket is filled from a tank holding a bucketful.
     *
     * @return whether the click was used
     */
    public static boolean bucketInteractWithBlock(EntityPlayer player, EnumHand hand, World world, BlockPos pos, boolean canTakeFluid) {
        TileEntity tile = world.func_175625_s(pos);
        if (!(tile instanceof ICapacityFluid))
            return false;
        ItemStack held = player.func_184586_b(hand);
        FluidStack fluid = FluidHelper.getFluidForFilledItem(held);
        // Tanks are tried in order, and the first that takes all of the fluid wins.
        for (CustomFluidTank tank : ((ICapacityFluid) tile).getFluid().getTanks()) {
            if (fluid != null && tank.fill(fluid, false) == fluid.amount) {
                tank.fill(fluid, true);
                giveBack(player, hand, held, held.func_77973_b().getContainerItem(held));
                return true;
            }
            // Only an empty bucket, and only from a tank holding at least one bucket volume.
            if (fluid == null && canTakeFluid && held.func_77973_b() == Items.field_151133_ar && canDrainTank(tank, Fluid.BUCKET_VOLUME)) {
                giveBack(player, hand, held, FluidUtil.getFilledBucket(drainFluid(tank, Fluid.BUCKET_VOLUME)));
                return true;
            }
        }
        return false;
    }

    /**
     * One of the held containers becomes the result (not in creative).
     */
    private static void giveBack(EntityPlayer player, EnumHand hand, ItemStack held, ItemStack result) {
        // In creative the held stack stays and no result is given.
        if (player.func_184812_l_())
            return;
        held.func_190918_g(1);
        // A used-up hand takes the result directly. Otherwise the result goes to the inventory, or
        // is dropped if it does not fit.
        if (held.func_190926_b())
            player.func_184611_a(hand, result);
        else if (!result.func_190926_b() && !player.field_71071_by.func_70441_a(result))
            player.func_71019_a(result, false);
    }
}
