/* Stand-in for JEI 4.x (mezz.jei.api.gui.IGuiIngredientGroup): only what Borealis Expansion calls. */
package mezz.jei.api.gui;

import java.util.List;
import java.util.Map;

public interface IGuiIngredientGroup<T> {

    /** Sets the ingredients a slot made by init cycles through. */
    void set(int slotIndex, List<T> ingredients);

    void set(int slotIndex, T ingredient);

    Map<Integer, ? extends IGuiIngredient<T>> getGuiIngredients();
}
