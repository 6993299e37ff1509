package su.selleria.borealisexpansion.core.component;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

import su.selleria.borealisexpansion.block.machine.BaseBlockMachine;
import su.selleria.borealisexpansion.tile.BaseTileBlock;
import su.selleria.borealisexpansion.util.fluiduitl.CustomFluidTank;

/**
 * Tanks are saved by position as fluidTank0, fluidTank1 and so on, so the order given to initTanks
 * sets the keys.
 */
public class Fluid extends TileEntityComponent {

    ArrayList<CustomFluidTank> tanks = new ArrayList<>();

    public Fluid(BaseTileBlock parent) {
        super(parent);
    }

    /**
     * This code is for components.
     * writeToNbt - writes the contents of the fluid tanks to an NBT tag compound.
     */
    @Override
    public NBTTagCompound writeToNbt() {
        NBTTagCompound compound = new NBTTagCompound();
        for (int i = 0; i < tanks.size(); i++) {
            NBTTagCompound tagCompound = new NBTTagCompound();
            compound.func_74782_a("fluidTank"+i, tanks.get(i).writeToNBT(tagCompound));
        }
        return compound;
    }

    /**
     * This code is for components.
     * readFromNbt - reads the contents of the fluid tanks from an NBT tag compound.
     */
    @Override
    public void readFromNbt(NBTTagCompound nbt) {
        // Only tanks already added are read, so initTanks must run first. A missing key leaves
        // that tank as it is, and extra keys are ignored.
        for (int i = 0; i < tanks.size(); i++) {
            if(nbt.func_74764_b("fluidTank"+i)) {
                tanks.get(i).readFromNBT(nbt.func_74775_l("fluidTank"+i));
            }
        }
    }

    /**
     * This code is for components.
     * writeNbtToItem - writes the fluid to an NBT tag compound for the dropped item.
     */
    @Override
    public NBTTagCompound writeNbtToItem(Block block) {
        // Unlike energy, the tanks are written even when they are empty.
        if(block instanceof BaseBlockMachine && isSaveToItem()){
            return writeToNbt();
        }
        return new NBTTagCompound();
    }

    /**
     * This code is for components.
     * readNbtFromItem - reads from an NBT tag compound.
     */
    @Override
    public void readNbtFromItem(NBTTagCompound nbt) {
        readFromNbt(nbt);
    }

    /**
     * This code is for components.
     * initTanks - adds fluid tanks of the device.
     */
    public void initTanks(CustomFluidTank ... tanks){
        for (CustomFluidTank tank : tanks) {
            addTank(tank);
        }
    }

    /**
     * This code is for components.
     * addTank - adds a fluid tank to the device.
     */
    private void addTank(CustomFluidTank tank) {
        // A null tank is rejected at once rather than failing later during save.
        if (tank != null) {
            tanks.add(tank);
        } else {
            throw new IllegalArgumentException("tank is null");
        }
    }

    /**
     * This code is for components.
     * return - returns an ArrayList with fluid tanks.
     */
    public ArrayList<CustomFluidTank> getTanks() {
        // Returns the live list, so changes made by callers affect saving.
        return tanks;
    }
}
