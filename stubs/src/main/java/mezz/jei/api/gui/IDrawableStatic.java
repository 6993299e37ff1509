/* Stand-in for JEI 4.x (mezz.jei.api.gui.IDrawableStatic): only what Borealis Expansion calls. */
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
