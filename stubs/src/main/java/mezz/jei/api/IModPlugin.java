/* Stand-in for JEI 4.x (mezz.jei.api.IModPlugin): only what Borealis Expansion calls.
 * JEI calls registerCategories, then register (see mezz.jei.startup.JeiStarter). */
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin {

    default void registerCategories(IRecipeCategoryRegistration registry) {}

    default void register(IModRegistry registry) {}
}
