/*
 * A global registry of sharpening types keyed by the Item they apply to, plus the code that puts
 * sharpening details into an item's tooltip. init() first has SharpeningTypes register each type
 * through addType, then calls init() on every registered type so it builds its steps and upgrades.
 * Lookups by stack use only the stack's Item, so metadata and NBT do not affect which type is
 * found.
 */
package su.selleria.borealisexpansion.core.grindstone;

import static su.selleria.borealisexpansion.core.grindstone.SharpeningNbtTags.playerName;
import static su.selleria.borealisexpansion.core.grindstone.SharpeningNbtTags.tagLevel;
import static su.selleria.borealisexpansion.core.grindstone.SharpeningNbtTags.tagMode;
import static su.selleria.borealisexpansion.core.grindstone.SharpeningNbtTags.tagSharpening;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

import ru.nikitavov.starngelib.util.TooltipUtil;
import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

import su.selleria.borealisexpansion.util.enums.TypeDestroy;

public class SharpeningHandler {

    /**
     * Хранит предметы всех типов заточек
     */
    public static final ArrayList<ItemStack> itemFilter = new ArrayList<>();

    /**
     * Хранит все типы заточек в себе, ключ - это Предмет, который нужно прставить чтобы точить
     */
    private static final HashMap<Item, BaseSharpeningType> TYPES = new HashMap<>();

    public static void init() {
        SharpeningTypes.init();

        for(BaseSharpeningType type : TYPES.values()) {
            type.init();
        }
    }

    /**
     * Registering a second type for the same Item replaces the first in TYPES but still adds
     * another itemFilter entry. The filter holds a new stack of the bare Item, not the type's
     * input stack.
     */
    public static BaseSharpeningType addType(BaseSharpeningType type) {
        Item item = type.getInputItem().func_77973_b();
        TYPES.put(item,type);
        itemFilter.add(new ItemStack(item));
        return type;
    }

    public static BaseSharpeningType getSharpeningTypeByItem(ItemStack stack) {
        return TYPES.get(stack.func_77973_b());
    }

    /**
     * Добавляет в тултип информацию о заточке предмета
     */
    public static void addInformation(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        BaseSharpeningType sharpeningType = getSharpeningTypeByItem(stack);
        if(sharpeningType == null) return;

        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(stack);

        NBTTagCompound compoundSharpening = compound.func_74775_l(tagSharpening);

        /* Выводит уровень заточки на оружии */
        tooltip.add(I18n.func_135052_a("item.all.tip.level", compoundSharpening.func_74762_e(tagLevel)));

        // The area line appears only when tagMode is on the root compound, not inside
        // tagSharpening. Each dimension d is shown as 2 * d + 1, so a height of 1 shows as 3.
        if (compound.func_74764_b(tagMode)) {
            TypeDestroy destroy = TypeDestroy.getTypeFromNbt(compound);
            tooltip.add(I18n.func_135052_a("item.tool.tip.currentSize", destroy.getHeight() * 2 + 1, destroy.getWidth() * 2 + 1, destroy.getDepth() * 2 + 1));
        }

        // Type-specific lines, upgrade lines and the player name are collected apart, so their
        // number decides the layout.
        ArrayList<String> list = new ArrayList<>();

        sharpeningType.getSharpeningInfo(sharpeningType, compound, list);
        sharpeningType.getUpgradeInfo(sharpeningType,compound,list);

        if (compoundSharpening.func_74764_b(playerName))
            list.add(I18n.func_135052_a("item.all.tip.player", compoundSharpening.func_74779_i(playerName)));

        // More than three lines go through TooltipUtil.shiftTooltip; three or fewer are added
        // directly.
        if(list.size() > 3) {
            TooltipUtil.shiftTooltip(tooltip, list);
        } else {
            tooltip.addAll(list);
        }
    }

    /**
     * Устанавливает уровень заточки на предмете
     */
    public static void sharpeningItemToLevel(ItemStack itemStack, int level) {
        // Items without a registered type are left untouched.
        BaseSharpeningType sharpeningType = getSharpeningTypeByItem(itemStack);

        if(sharpeningType == null) return;

        // Only the level is written. Level 0 gives a null step, so nothing changes, and a level
        // past the last step writes the last step's level; upgrade counts are untouched.
        sharpeningType.writeToNBT(itemStack,sharpeningType.getSharpeningByLevel(level),null);
    }

    public static Collection<BaseSharpeningType> getCollectionTypes() {
        // This is the live values view of TYPES, so later addType calls show up in it.
        return TYPES.values();
    }
}
