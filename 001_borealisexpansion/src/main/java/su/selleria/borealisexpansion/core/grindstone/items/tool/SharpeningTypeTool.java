/*
 * Builds the tool tooltip from the stats SharpeningTool stores, and supplies the tool's crystal
 * tables and upgrade list to the base type. Unlike the sword type, the category id comes from the
 * caller, and only the durability upgrade is allowed.
 */
package su.selleria.borealisexpansion.core.grindstone.items.tool;

import java.util.ArrayList;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

import su.selleria.borealisexpansion.core.grindstone.BaseSharpening;
import su.selleria.borealisexpansion.core.grindstone.BaseSharpeningType;
import su.selleria.borealisexpansion.core.grindstone.sharpeningUpgrade.Upgrades;
import su.selleria.borealisexpansion.registry.ItemsR;
import su.selleria.borealisexpansion.util.enums.TypeDestroy;

public class SharpeningTypeTool extends BaseSharpeningType {

    public SharpeningTypeTool(ItemStack item, String idJeiCategory) {
        super(item, idJeiCategory);
    }

    @Override
    public void getSharpeningInfo(BaseSharpeningType sharpeningType, NBTTagCompound compound, ArrayList<String> list) {
        // If "accurate" is missing, Minecraft returns an empty compound. Every key check below
        // then fails, and only the default break size is shown.
        NBTTagCompound compoundSharpening = compound.func_74775_l("accurate");

        // Режим
        if (!compound.func_74764_b("mode"))
            NBTTagCompoundHelper.getOrCreateCompoundTag(compound, "mode");

        // Эффективность
        if (compoundSharpening.func_74764_b("efficiency")) {
            // The value is read as a float so the ratio is not truncated. Efficiency 7 shows
            // (7/6)*100 = 116, where integer division would show 100; the base value 6 shows 100.
            float efficiency = compoundSharpening.func_74762_e("efficiency");

            list.add(I18n.func_135052_a("item.tool.tip.efficiency", (int) ((efficiency / 6f) * 100)));
        }

        // Размер инвентаря
        if (compoundSharpening.func_74764_b("inventorySize")) {
            int inventorySize = compoundSharpening.func_74762_e("inventorySize");

            list.add(I18n.func_135052_a("item.tool.tip.inventorySize", inventorySize));
        }

        // Максимальный размер разлома
        if (compoundSharpening.func_74764_b("maxSize")) {
            int maxSize = compoundSharpening.func_74762_e("maxSize");
            TypeDestroy typeDestroy = TypeDestroy.getByMeta(maxSize);

            // Each TypeDestroy dimension is displayed as 2n+1, so a value of 1 shows as 3.
            list.add(I18n.func_135052_a("item.tool.tip.maxSize", typeDestroy.getHeight() * 2 + 1, typeDestroy.getWidth() * 2 + 1, typeDestroy.getDepth() * 2 + 1));
        } else {
            // When maxSize is absent (levels under 16 in SharpeningTool), the meta 0 size is
            // shown.
            TypeDestroy destroy = TypeDestroy.getByMeta(0);

            list.add(I18n.func_135052_a("item.tool.tip.maxSize", destroy.getHeight() * 2 + 1, destroy.getWidth() * 2 + 1, destroy.getDepth() * 2 + 1));
        }
    }

    @Override
    protected BaseSharpening getNewSharpening(ItemStack item, int chance) {
        // The new level and chance go straight into a SharpeningTool, whose writeToNBT derives
        // every stat from that level.
        return new SharpeningTool(inputItem, item, getNextLevelAndIncrement(), chance);
    }

    @Override
    protected void initSharpening() {
        // 1
        initSharpening(new ItemStack(ItemsR.CRYSTAL, 1, 0), 98, 98, 98, 98, 95, 95, 95, 95, 92, 92, 92, 92, 87, 87, 87, 87);
        // 2
        initSharpening(new ItemStack(ItemsR.CRYSTAL, 1, 1), 85, 85, 85, 85, 80, 80, 80, 80, 75, 75, 75, 75, 70, 70, 70, 70);
        // 3
        initSharpening(new ItemStack(ItemsR.CRYSTAL, 1, 2), 60, 60, 60, 60, 50, 50, 50, 50, 40, 40, 40, 40, 30, 30, 30, 30);
        // 4
        initSharpening(new ItemStack(ItemsR.CRYSTAL, 1, 3), 28, 28, 28, 28, 25, 25, 25, 25, 22, 22, 22, 22, 17, 15, 13, 12);
    }

    @Override
    protected void initUpgrade() {
        addUpgrade(Upgrades.DURABILITY);
    }
}
