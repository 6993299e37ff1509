/* Stand-in for Minecraft 1.12.2 (net.minecraft.item.ItemTool): only what Borealis Expansion calls. */
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class ItemTool extends Item {

    protected float field_77864_a; // efficiency
    protected float field_77865_bY; // attackDamage
    protected float field_185065_c; // attackSpeed
    protected Item.ToolMaterial field_77862_b; // toolMaterial
    private final Set<Block> effectiveBlocks;

    /**
     * Unlike the game, no tools tab is set and no main-hand attack modifiers are given.
     */
    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        this.field_77862_b = material;
        this.effectiveBlocks = effectiveBlocks;
        this.maxStackSize = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_77864_a = material.func_77998_b();
        this.field_77865_bY = attackDamage + material.func_78000_c();
        this.field_185065_c = attackSpeed;
    }

    /** getDestroySpeed (Forge's form): the material's efficiency on the blocks of the tool's class (pickaxe, axe, shovel)
     * and on its listed blocks, else 1. */
    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        String toolClass = this instanceof ItemPickaxe ? "pickaxe" : this instanceof ItemAxe ? "axe" : this instanceof ItemSpade ? "shovel" : null;
        Block block = state.func_177230_c();
        return (toolClass != null && block.isToolEffective(toolClass, state)) || effectiveBlocks.contains(block) ? field_77864_a : 1.0F;
    }
}
