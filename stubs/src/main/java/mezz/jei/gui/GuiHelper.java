/* Stand-in for JEI 4.x's internal mezz.jei.gui.GuiHelper (with its drawables): the drawables draw nothing
 * but keep their texture, UV and size, the ingredient one its ingredient, the animated one its ticks and direction. */
package mezz.jei.gui;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableBuilder;
import mezz.jei.api.gui.IDrawableStatic;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiHelper implements IGuiHelper {

    @Override
    public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        return new DrawableResource(resourceLocation, u, v, width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(V ingredient) { return new DrawableIngredient<>(ingredient); }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        // Nothing advances a timer here: ticksPerCycle, startDirection and inverted are only
        // stored, while JEI's animated drawable uses them to reveal the texture part as game ticks
        // pass.
        return (ticksPerCycle, startDirection, inverted) -> new DrawableAnimated(
                new DrawableResource(resourceLocation, u, v, width, height), ticksPerCycle, startDirection, inverted);
    }

    /** A part of a texture. */
    public static class DrawableResource implements IDrawableStatic {
        public final ResourceLocation resourceLocation;
        public final int u, v, width, height;

        DrawableResource(ResourceLocation resourceLocation, int u, int v, int width, int height) {
            this.resourceLocation = resourceLocation;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        @Override public int getWidth() { return width; }

        @Override public int getHeight() { return height; }

        @Override public void draw(Minecraft minecraft, int xOffset, int yOffset) {}
    }

    /** An ingredient drawn as a 16x16 icon. */
    public static class DrawableIngredient<V> implements IDrawable {
        public final V ingredient;

        DrawableIngredient(V ingredient) { this.ingredient = ingredient; }

        @Override public int getWidth() { return 16; }

        @Override public int getHeight() { return 16; }

        @Override public void draw(Minecraft minecraft, int xOffset, int yOffset) {}
    }

    /** A texture part revealed from startDirection over ticksPerCycle ticks (hidden instead when inverted). */
    public static class DrawableAnimated implements IDrawableAnimated {
        public final DrawableResource drawable;
        public final int ticksPerCycle;
        public final StartDirection startDirection;
        public final boolean inverted;

        DrawableAnimated(DrawableResource drawable, int ticksPerCycle, StartDirection startDirection, boolean inverted) {
            this.drawable = drawable;
            this.ticksPerCycle = ticksPerCycle;
            this.startDirection = startDirection;
            this.inverted = inverted;
        }

        @Override public int getWidth() { return drawable.width; }

        @Override public int getHeight() { return drawable.height; }

        @Override public void draw(Minecraft minecraft, int xOffset, int yOffset) {}
    }
}
