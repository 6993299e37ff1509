/* Stand-in for JEI 4.x's internal mezz.jei.gui.recipes.RecipeLayout: keeps the item slots a category initialises and fills. */
package mezz.jei.gui.recipes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.gui.IGuiIngredient;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;

import net.minecraft.item.ItemStack;

public class RecipeLayout implements IRecipeLayout, IGuiItemStackGroup {

    private final Map<Integer, Slot> slots = new TreeMap<>();

    /**
     * The layout is its own item group in this stub; JEI's RecipeLayout returns a separate group
     * object, so code should not rely on the two being one.
     */
    @Override
    public IGuiItemStackGroup getItemStacks() { return this; }

    @Override
    public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
        slots.put(slotIndex, new Slot(input, xPosition, yPosition));
    }

    @Override
    public void set(int slotIndex, List<ItemStack> ingredients) {
        Slot slot = slots.get(slotIndex);
        if (slot == null) throw new IllegalArgumentException("There is no slot for index " + slotIndex + ", init it first");
        slot.ingredients = ingredients == null ? Collections.emptyList() : new ArrayList<>(ingredients);
    }

    @Override
    public void set(int slotIndex, ItemStack ingredient) {
        set(slotIndex, ingredient == null ? null : Collections.singletonList(ingredient));
    }

    @Override
    public Map<Integer, Slot> getGuiIngredients() { return Collections.unmodifiableMap(slots); }

    /** A slot at x, y (an input or an output) and the stacks it shows in turn. */
    public static class Slot implements IGuiIngredient<ItemStack> {
        public final boolean input;
        public final int x, y;
        private List<ItemStack> ingredients = Collections.emptyList();

        Slot(boolean input, int x, int y) {
            this.input = input;
            this.x = x;
            this.y = y;
        }

        @Override public List<ItemStack> getAllIngredients() { return ingredients; }

        @Override public boolean isInput() { return input; }
    }
}
