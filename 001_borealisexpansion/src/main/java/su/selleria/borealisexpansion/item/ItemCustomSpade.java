/*
 * Shovel of the dark-energy material that routes wear, area breaking and right-click through
 * ToolHelper, with sharpening raising its speed and supplying its tooltip.
 */
package su.selleria.borealisexpansion.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.material.ToolMaterialBE;
import su.selleria.borealisexpansion.util.ToolHelper;
import su.selleria.borealisexpansion.util.capture.ItemCaptureToToolHandler;
import su.selleria.borealisexpansion.util.interfaces.ITool;

public class ItemCustomSpade extends ItemSpade implements ITool {

    public ItemCustomSpade() {
        super(ToolMaterialBE.DARK_ENERGY);
        this.setRegistryName(Reference.MOD_ID, "customspade");
        this.func_77655_b("customspade");
        this.func_77637_a(CreativeTab.BOREALIS);
        RegistryCollector.addItem(Reference.MOD_ID, this);
    }

    @Override
    public String toolClass() {
        // The tool class this item reports through ITool; "shovel" is used here, not the item's
        // own name.
        return "shovel";
    }

    /**
     * На своих блоках копает со скоростью заточки
     */
    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        float speed = super.func_150893_a(stack, state);
        // Super gives more than 1 only on blocks a shovel suits, and only those can take the
        // sharpened speed: dirt at 8 with sharpening at 12 gives 12, while stone stays at 1.
        return speed > 1.0F ? Math.max(speed, ToolHelper.getDestroySpeed(stack, state)) : speed;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        // Each broken block costs one point of wear through ToolHelper, with hardness ignored.
        ToolHelper.damageItem(1, stack, entityLiving);
        return true;
    }

    /**
     * Ломает блоки вокруг по текущему режиму, дроп собирается в инвентарь инструмента
     */
    @Override
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
        // Returning false on the client or during capture lets the normal break go on; the area is
        // broken only on the server.
        if (player.field_70170_p.field_72995_K || ItemCaptureToToolHandler.isEnabled()) return false;

        return ToolHelper.destroyArea(this, itemstack, pos, player);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Right-click goes to ToolHelper together with this tool.
        return ToolHelper.rightClick(this, worldIn, playerIn, handIn);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // The tooltip is filled only by the sharpening handler.
        SharpeningHandler.addInformation(stack, worldIn, tooltip, flagIn);
    }
}
