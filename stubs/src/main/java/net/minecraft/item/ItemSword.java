/* Stand-in for Minecraft 1.12.2 (net.minecraft.item.ItemSword): only what Borealis Expansion calls. */
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemSword extends Item {

    private final Item.ToolMaterial material;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        this.maxStackSize = 1;
        this.func_77656_e(material.func_77997_a());
    }

    /** getItemAttributeModifiers: in the main hand the sword adds 3 plus its material's attack damage. */
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
        // The game also adds an attack speed modifier of -2.4 here.
        if (slot == EntityEquipmentSlot.MAINHAND)
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 3.0F + material.func_78000_c(), 0));
        return multimap;
    }
}
