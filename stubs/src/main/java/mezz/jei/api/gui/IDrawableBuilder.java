/* Stand-in for JEI 4.x (mezz.jei.api.gui.IDrawableBuilder): only what Borealis Expansion calls. */
package mezz.jei.api.gui;

public interface IDrawableBuilder {

    IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);
}
