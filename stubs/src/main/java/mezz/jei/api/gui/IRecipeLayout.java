/* Stand-in for JEI 4.x (mezz.jei.api.gui.IRecipeLayout): only what Borealis Expansion calls. */
package mezz.jei.api.gui;

public interface IRecipeLayout {

    IGuiItemStackGroup getItemStacks();
}
