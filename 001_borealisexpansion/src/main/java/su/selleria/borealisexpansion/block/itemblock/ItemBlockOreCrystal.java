/*
 * Item form of the dark crystal ore block. It adds one translated tooltip line to every stack, and
 * it returns the fixed subtype registry name "all" whatever the meta, so no per-meta names are
 * produced.
 */
package su.selleria.borealisexpansion.block.itemblock;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

import ru.nikitavov.starngelib.api.block.subBlock.CustomItemBlock;

import su.selleria.borealisexpansion.creativetab.CreativeTab;

public class ItemBlockOreCrystal extends CustomItemBlock {

    public ItemBlockOreCrystal(Block block) {
        super(block, 1, 16);

        this.func_77656_e(0);
        this.func_77627_a(true);
        this.func_77655_b(block.func_149739_a());
        this.func_77637_a(CreativeTab.BOREALIS);
    }

    /**
     * Passes the given value through unchanged.
     */
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public void func_77624_a(ItemStack itemstack, @Nullable World worldIn, List<String> list, ITooltipFlag flagIn) {
        // The same key is used for every stack, whatever its metadata or the tooltip flag.
        list.add(I18n.func_135052_a("tile.oreDarkCrystal.tip"));
    }

    @Override
    public String getRegistryNameSubtype(int meta) {
        // Constant for every meta, unlike ItemBlockMaterial, which names each variant.
        return "all";
    }
}
