/* Stand-in for JEI 4.x (mezz.jei.api.IJeiHelpers): only what Borealis Expansion calls. */
package mezz.jei.api;

public interface IJeiHelpers {

    IGuiHelper getGuiHelper();
}
