/* Stand-in for Minecraft 1.12.2 (net.minecraft.item.ItemSword): only what Borealis Expansion calls. */
package net.minecraft.item;

public class ItemSword extends Item {

    private final Item.ToolMaterial material;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        this.maxStackSize = 1;
        this.func_77656_e(material.func_77997_a());
    }
}
