/*
 * Defines one upgrade item per mod, whose metadata values map to that mod's upgrade types through
 * UpgradeTypeHandler. The constructor names the item and adds it to the collector. Naming,
 * creative listing and tooltips all resolve the stack's type by mod id and metadata.
 */
package ru.nikitavov.starngelib.item;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.api.common.upgrade.UpgradeType;
import ru.nikitavov.starngelib.api.registry.IRegistrar;
import ru.nikitavov.starngelib.api.registry.RegistryCollector;
import ru.nikitavov.starngelib.core.upgrade.UpgradeTypeHandler;

/**
 * A mod's upgrade module: one metadata per upgrade type registered for the mod.
 */
public class ItemUpgrade extends Item {

    /**
     * Keys every type lookup, so two mods' upgrade items with equal metadata resolve to different
     * types.
     */
    private final String modId;

    public ItemUpgrade(IRegistrar registrar) {
        this.modId = registrar.getModId();
        this.setRegistryName(modId, "upgrade");
        this.func_77655_b("upgrade");
        this.func_77627_a(true);
        this.func_77637_a(registrar.getDefaultCreativeTab());
        RegistryCollector.addItem(modId, this);
    }

    public String getModId() {
        return modId;
    }

    public UpgradeType getType(ItemStack stack) {
        return UpgradeTypeHandler.getTypeByMeta(modId, stack.func_77960_j());
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        UpgradeType type = getType(stack);
        // A metadata with no registered type keeps the default name instead of failing.
        return type == null ? super.func_77667_c(stack) : type.getName();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Only the item's own tab lists the types, with one stack per registered type at that
        // type's metadata.
        if (tab == func_77640_w())
            for (UpgradeType type : UpgradeTypeHandler.getTypesNameMapByModId(modId).values())
                items.add(new ItemStack(this, 1, type.getMeta()));
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        UpgradeType type = getType(stack);
        // An empty tooltip key adds nothing rather than a blank line.
        if (type != null && !type.getTooltip().isEmpty())
            tooltip.add(I18n.func_135052_a(type.getTooltip()));
    }
}
