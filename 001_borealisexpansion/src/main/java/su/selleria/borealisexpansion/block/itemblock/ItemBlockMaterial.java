/*
 * Item form of a block whose variants come from EnumBlockMaterial, chosen by stack metadata. Both
 * the per-stack name and the subtype registry name look up the same meta through
 * EnumBlockMaterial.getByMeta; the first appends the entry's func_176610_l() to the base name, the
 * second uses the lowercased enum constant name.
 */
package su.selleria.borealisexpansion.block.itemblock;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.block.subBlock.CustomItemBlock;

import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.util.enums.EnumBlockMaterial;

public class ItemBlockMaterial extends CustomItemBlock {

    public ItemBlockMaterial(Block block) {
        super(block, 0, 3);

        this.func_77656_e(0);
        this.func_77627_a(true);
        this.func_77655_b(block.func_149739_a());
        this.func_77637_a(CreativeTab.BOREALIS);
    }

    /**
     * Returns the given value unchanged.
     */
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return func_77658_a() + "." + EnumBlockMaterial.getByMeta(stack.func_77960_j()).func_176610_l();
    }

    @Override
    public String getRegistryNameSubtype(int meta) {
        return EnumBlockMaterial.getByMeta(meta).name().toLowerCase();
    }
}
