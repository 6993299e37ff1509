/*
 * Sword of the dark-energy material. Its main-hand attack damage can come from the stack's NBT,
 * its wear on hit goes through ToolHelper, and its tooltip comes from the sharpening handler.
 */
package su.selleria.borealisexpansion.item;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.material.ToolMaterialBE;
import su.selleria.borealisexpansion.util.ToolHelper;

public class ItemCustomSword extends ItemSword {

    public ItemCustomSword() {
        super(ToolMaterialBE.DARK_ENERGY);
        this.setRegistryName(Reference.MOD_ID, "customsword");
        this.func_77655_b("customsword");
        this.func_77637_a(CreativeTab.BOREALIS);
        RegistryCollector.addItem(Reference.MOD_ID, this);
    }

    /**
     * Урон заточенного меча берётся из NBT, куда его пишет SharpeningSword
     */
    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
        // The NBT key is the attribute's own name, so the stored value sits under the same key as
        // the attribute.
        String attackDamage = SharedMonsterAttributes.field_111264_e.func_111108_a();
        NBTTagCompound compound = stack.func_77978_p();

        // Applies only in the main hand and only when the stack has that key; otherwise the
        // material's damage from super stays.
        if (slot == EntityEquipmentSlot.MAINHAND && compound != null && compound.func_74764_b(attackDamage)) {
            // All existing attack modifiers are removed first, so the stored value replaces the
            // base damage instead of adding to it.
            multimap.removeAll(attackDamage);
            // Reuses the item's attack-damage modifier UUID with operation 0, an added amount, as
            // the base modifier does.
            multimap.put(attackDamage, new AttributeModifier(field_111210_e, "Weapon modifier", compound.func_74769_h(attackDamage), 0));
        }
        return multimap;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Each hit costs one point of wear.
        ToolHelper.damageItem(1, stack, attacker);
        return true;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        SharpeningHandler.addInformation(stack, worldIn, tooltip, flagIn);
    }
}
