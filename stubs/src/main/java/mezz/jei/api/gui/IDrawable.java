/* Stand-in for JEI 4.x (mezz.jei.api.gui.IDrawable): only what Borealis Expansion calls. */
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public interface IDrawable {

    int getWidth();

    int getHeight();

    void draw(Minecraft minecraft, int xOffset, int yOffset);
}
