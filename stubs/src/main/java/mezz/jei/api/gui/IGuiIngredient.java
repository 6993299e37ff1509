/* Stand-in for JEI 4.x (mezz.jei.api.gui.IGuiIngredient): one slot of a recipe layout. */
package mezz.jei.api.gui;

import java.util.List;

public interface IGuiIngredient<T> {

    List<T> getAllIngredients();

    boolean isInput();
}
