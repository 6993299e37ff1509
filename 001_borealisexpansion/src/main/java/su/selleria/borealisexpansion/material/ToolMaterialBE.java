/*
 * Registers one tool material constant through Forge's EnumHelper when the class first loads.
 */
package su.selleria.borealisexpansion.material;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

public class ToolMaterialBE {

    public static final Item.ToolMaterial DARK_ENERGY = EnumHelper.addToolMaterial("darkEnergyMaterial", 6, 2000, 6, 3, 0);
}
