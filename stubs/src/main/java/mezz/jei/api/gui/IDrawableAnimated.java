/* Stand-in for JEI 4.x (mezz.jei.api.gui.IDrawableAnimated): only what Borealis Expansion calls. */
package mezz.jei.api.gui;

public interface IDrawableAnimated extends IDrawable {

    /** The side the drawable is revealed from as the animation runs. */
    enum StartDirection {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
