/* Stand-in for Minecraft 1.12.2 (net.minecraft.item.ItemHoe): only what Borealis Expansion calls. */
package net.minecraft.item;

public class ItemHoe extends Item {

    protected Item.ToolMaterial field_77843_a; // toolMaterial

    /**
     * The game also puts the hoe in the tools tab; this stub sets no tab.
     */
    public ItemHoe(Item.ToolMaterial material) {
        this.field_77843_a = material;
        this.maxStackSize = 1;
        this.func_77656_e(material.func_77997_a());
    }
}
