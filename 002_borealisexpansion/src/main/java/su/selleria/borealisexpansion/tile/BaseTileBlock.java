package su.selleria.borealisexpansion.tile;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import su.selleria.borealisexpansion.core.component.Components;
import su.selleria.borealisexpansion.core.component.TileEntityComponent;

public class BaseTileBlock extends TileEntity {

	private Map<Class<? extends TileEntityComponent>, TileEntityComponent> components;

	public void initTileFromNbt(NBTTagCompound compound) {
		if (components == null || compound == null || compound.func_82582_d())
			return;
		for (TileEntityComponent value : components.values()) {
			NBTTagCompound compoundTag = compound.func_74775_l(Components.getId(value.getClass()));
			if (compoundTag.func_82582_d())
				continue;

			value.readNbtFromItem(compoundTag);
		}
	}

	@Override
	public final NBTTagCompound func_189515_b(NBTTagCompound compound) {
		return writeToNBT(compound, false);
	}

	public NBTTagCompound writeToNBT(NBTTagCompound compound, boolean sendingToClient) {
		if (components != null) {
			for (TileEntityComponent component : components.values()) {
				if (sendingToClient && !component.isSendToClient())
					continue;
				NBTTagCompound nbtTagCompound = component.writeToNbt();
				if (nbtTagCompound != null) {
					final String id = Components.getId(component.getClass());
					if (id == null) {
						throw new NullPointerException("component not found " + component.getClass() + "in system");
					}
					compound.func_74782_a(id, nbtTagCompound);
				}
			}
		}
		return super.func_189515_b(compound);

	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		if (components != null) {
			for (TileEntityComponent component : components.values()) {
				final NBTTagCompound compoundTag = compound.func_74775_l(Components.getId(component.getClass()));
				if (compoundTag.func_82582_d())
					continue;
				component.readFromNbt(compoundTag);
			}
		}
		super.func_145839_a(compound);
	}

	@Override
	public void func_145829_t() {
		if (components != null) {
			for (TileEntityComponent value : components.values()) {
				value.onLoaded();
			}
		}
	}

	public void saveAndSync() {
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		field_145850_b.func_175704_b(field_174879_c, field_174879_c);
		field_145850_b.func_184138_a(field_174879_c, state, state, 3);
		func_70296_d();
	}

	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		return new SPacketUpdateTileEntity(func_174877_v(), 0, func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return writeToNBT(new NBTTagCompound(), true);
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) {
		return oldState.func_177230_c() != newSate.func_177230_c();
	}

	protected final <T extends TileEntityComponent> T addComponent(T component) {
		if (component == null)
			throw new NullPointerException("null component");
		if (components == null) {
			components = new IdentityHashMap<>(4);
		}
		TileEntityComponent prev = components.put(component.getClass(), component);
		if (prev != null)
			throw new RuntimeException("conflicting component while adding " + component + ", already used by " + prev + ".");
		return component;
	}

	public Map<Class<? extends TileEntityComponent>, TileEntityComponent> getComponents() {
		return components;
	}

	public TileEntityComponent getComponentByClass(Class<? extends TileEntityComponent> cls) {
		return components.get(cls);
	}
}
