/*
 * Lists a fuel in JEI with its item as the only input and no output, and draws two lines: the
 * energy held in the item and the amount generated per tick. Every method reads the fuel stored by
 * the constructor.
 */
package su.selleria.borealisexpansion.integration.jei.wrapper;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;

public class FuelWrapper implements IRecipeWrapper {

    private final BaseFuel fuel;

    public FuelWrapper(BaseFuel fuel){
        this.fuel = fuel;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInput(VanillaTypes.ITEM,fuel.getItemStack());
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // The abbreviation key comes from the fuel's parent, so each line shows that parent's unit
        // rather than a fixed one.
        String energyAbbreviation = I18n.func_135052_a(fuel.getParent().getLangEnergyAbbreviation());
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.fuel.text.1", fuel.getAmountOfEnergyInItem(),energyAbbreviation),24,3, -1, true);
        minecraft.field_71466_p.func_175065_a(I18n.func_135052_a("category.fuel.text.2", fuel.getGeneratedPerTick(),energyAbbreviation),24,12, -1, true);
    }

    public BaseFuel getFuel() {
        return fuel;
    }
}
