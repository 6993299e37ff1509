/* Stand-in for JEI 4.x (mezz.jei.api.IGuiHelper): only what Borealis Expansion calls. */
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableBuilder;
import mezz.jei.api.gui.IDrawableStatic;

import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {

    IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);

    <V> IDrawable createDrawableIngredient(V ingredient);

    IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height);
}
