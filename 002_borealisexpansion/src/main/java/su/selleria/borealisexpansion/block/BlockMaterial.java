/*
 * A single block whose VARIANT property, taken from EnumBlockMaterial, selects the material. Each
 * variant's getMeta value serves as its metadata, and getByMeta maps metadata back to a variant.
 * ItemBlockMaterial is the block's item form.
 */
package su.selleria.borealisexpansion.block;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import org.jetbrains.annotations.NotNull;

import su.selleria.borealisexpansion.block.itemblock.ItemBlockMaterial;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.util.enums.EnumBlockMaterial;

public class BlockMaterial extends BaseBlock{

    public static final PropertyEnum<EnumBlockMaterial> VARIANT =
            PropertyEnum.func_177709_a("variant",EnumBlockMaterial.class);

    public BlockMaterial() {
        super("block_material", Material.field_151589_v);
        this.func_149711_c(2F);
        this.setHarvestLevel("pickaxe", 1);
        this.func_149672_a(SoundType.field_185853_f);
        // The default state is the DARK_CRYSTAL variant.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT,EnumBlockMaterial.DARK_CRYSTAL));
    }

    @Override
    public ItemBlock createItemBlock(){
        return new ItemBlockMaterial(this);
    }

    @Override
    public int func_180651_a(@NotNull IBlockState state) {
        return state.func_177229_b(VARIANT).getMeta();
    }

    @Override
    public void func_149666_a(@NotNull CreativeTabs tab, @NotNull NonNullList<ItemStack> items) {
        // Stacks are listed only in the BOREALIS tab, one per EnumBlockMaterial value with that
        // value's meta, so adding an enum constant adds a tab entry.
        if (tab == CreativeTab.BOREALIS) {
            for (EnumBlockMaterial enumBlockMaterial : EnumBlockMaterial.values()) {
                items.add(new ItemStack(this, 1, enumBlockMaterial.getMeta()));
            }
        }
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta goes through EnumBlockMaterial.getByMeta, so stored values must match the getMeta
        // results written by the methods above.
        return func_176223_P().func_177226_a(VARIANT,EnumBlockMaterial.getByMeta(meta));
    }

    @Override
    public int func_176201_c(@NotNull IBlockState state){
        return state.func_177229_b(VARIANT).getMeta();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, VARIANT);
    }
}
