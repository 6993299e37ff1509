/*
 * Maps GUI ids to the machine containers on the server and to their matching screens on the
 * client, so both sides must agree on each number. Id 7 opens the tool container, which needs only
 * the player and is built before any world lookup. Ids 0 to 6, 8 and 9 each need a tile entity at
 * the given coordinates and cast it to the machine class for that id. Any other id, or a missing
 * tile entity, yields null.
 */
package su.selleria.borealisexpansion.handler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import su.selleria.borealisexpansion.container.ContainerDarkFurnace;
import su.selleria.borealisexpansion.container.ContainerDrill;
import su.selleria.borealisexpansion.container.ContainerDublicator;
import su.selleria.borealisexpansion.container.ContainerEnergyFiller;
import su.selleria.borealisexpansion.container.ContainerGrindstone;
import su.selleria.borealisexpansion.container.ContainerMixer;
import su.selleria.borealisexpansion.container.ContainerParticleCollector;
import su.selleria.borealisexpansion.container.ContainerTool;
import su.selleria.borealisexpansion.container.ContainerWashing;
import su.selleria.borealisexpansion.container.ContainerWitherSpawner;
import su.selleria.borealisexpansion.gui.GuiDarkFurnace;
import su.selleria.borealisexpansion.gui.GuiDrill;
import su.selleria.borealisexpansion.gui.GuiDublicator;
import su.selleria.borealisexpansion.gui.GuiEnergyFiller;
import su.selleria.borealisexpansion.gui.GuiGrindstone;
import su.selleria.borealisexpansion.gui.GuiMixer;
import su.selleria.borealisexpansion.gui.GuiParticleCollector;
import su.selleria.borealisexpansion.gui.GuiTool;
import su.selleria.borealisexpansion.gui.GuiWashing;
import su.selleria.borealisexpansion.gui.GuiWitherSpawner;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDarkFurnace;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDrill;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityDublicator;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityEnergyFiller;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityGrindstone;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityMixer;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityParticleCollector;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWashing;
import su.selleria.borealisexpansion.tile.machine.TileBlockEntityWitherSpawner;

public class GuiHandler implements IGuiHandler {

    /**
     * Server side: returns the container that holds the slots, keyed by the same id the client
     * screen uses.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Handled before the tile lookup because the tool container belongs to the player rather
        // than a block, so x, y and z are ignored for it.
        switch (ID) {
            case 7:
                return new ContainerTool(player);
        }
        // The coordinates are those passed when the GUI was opened; a position without a tile
        // entity produces null and no container.
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        if (te != null) {
            // Each case casts without a type check, so an id must be opened at a block whose tile
            // entity is that machine's class, or the cast throws ClassCastException.
            switch (ID) {
                case 0:
                    return new ContainerMixer(player, (TileBlockEntityMixer) te);
                case 1:
                    return new ContainerWashing(player, (TileBlockEntityWashing) te);
                case 2:
                    return new ContainerDrill(player, (TileBlockEntityDrill) te);
                case 3:
                    return new ContainerGrindstone(player, (TileBlockEntityGrindstone) te);
                case 4:
                    return new ContainerParticleCollector(player, (TileBlockEntityParticleCollector) te);
                case 5:
                    return new ContainerDarkFurnace(player, (TileBlockEntityDarkFurnace) te);
                case 6:
                    return new ContainerDublicator(player, (TileBlockEntityDublicator) te);
                // Id 7 has no case here because it has already returned above.
                case 8:
                    return new ContainerEnergyFiller(player, (TileBlockEntityEnergyFiller) te);
                case 9:
                    return new ContainerWitherSpawner(player, (TileBlockEntityWitherSpawner) te);
            }
        }
        return null;
    }

    /**
     * Client side: builds the screen for the same id; the tool screen gets a fresh ContainerTool
     * of its own, while the machine screens take the tile entity directly.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        switch (ID) {
            case 7:
                return new GuiTool(player, new ContainerTool(player));
        }
        // Same lookup and null result as on the server, so an id without a tile entity opens
        // nothing on either side.
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        if (te != null) {
            switch (ID) {
                case 0:
                    return new GuiMixer(player, (TileBlockEntityMixer) te);
                case 1:
                    return new GuiWashing(player, (TileBlockEntityWashing) te);
                case 2:
                    return new GuiDrill(player, (TileBlockEntityDrill) te);
                case 3:
                    return new GuiGrindstone(player, (TileBlockEntityGrindstone) te);
                case 4:
                    return new GuiParticleCollector(player, (TileBlockEntityParticleCollector) te);
                case 5:
                    return new GuiDarkFurnace(player, (TileBlockEntityDarkFurnace) te);
                case 6:
                    return new GuiDublicator(player, (TileBlockEntityDublicator) te);
                case 8:
                    return new GuiEnergyFiller(player, (TileBlockEntityEnergyFiller) te);
                case 9:
                    return new GuiWitherSpawner(player, (TileBlockEntityWitherSpawner) te);
            }
        }
        return null;
    }
}
