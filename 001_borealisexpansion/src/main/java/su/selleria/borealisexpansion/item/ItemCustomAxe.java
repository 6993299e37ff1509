package su.selleria.borealisexpansion.item;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.api.registry.RegistryCollector;
import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

import su.selleria.borealisexpansion.Reference;
import su.selleria.borealisexpansion.core.grindstone.SharpeningHandler;
import su.selleria.borealisexpansion.creativetab.CreativeTab;
import su.selleria.borealisexpansion.material.ToolMaterialBE;
import su.selleria.borealisexpansion.util.BlockDestroyHelper;
import su.selleria.borealisexpansion.util.ToolHelper;
import su.selleria.borealisexpansion.util.capture.ItemCaptureHandler;
import su.selleria.borealisexpansion.util.capture.ItemCaptureToToolHandler;
import su.selleria.borealisexpansion.util.enums.TypeDestroy;
import su.selleria.borealisexpansion.util.interfaces.ITool;
import su.selleria.borealisexpansion.util.itemstackUtil.ItemStackHelper;
import su.selleria.borealisexpansion.util.treeUtil.Tree;

/**
 * Axe with sharpening speed, area break modes and whole-tree felling; drops go into an inventory
 * kept on the stack.
 */
public class ItemCustomAxe extends ItemAxe implements ITool {

    public ItemCustomAxe() {
        super(ToolMaterialBE.DARK_ENERGY, 8.0F, -3.0F);
        this.setRegistryName(Reference.MOD_ID, "customaxe");
        this.func_77655_b("customaxe");
        this.func_77637_a(CreativeTab.BOREALIS);
        RegistryCollector.addItem(Reference.MOD_ID, this);
    }

    @Override
    public String toolClass() {
        return "axe";
    }

    /**
     * На своих блоках копает со скоростью заточки
     */
    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        float speed = super.func_150893_a(stack, state);
        // Sharpening applies only where the base speed is above 1. For example, base 8 and
        // sharpened 12 gives 12, while a base of 1 stays 1.
        return speed > 1.0F ? Math.max(speed, ToolHelper.getDestroySpeed(stack, state)) : speed;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        // Every mined block costs exactly 1 durability through ToolHelper, whatever the block.
        ToolHelper.damageItem(1, stack, entityLiving);
        return true;
    }

    /**
     * В режиме 1x1x1 рубит всё дерево: дроп собирается списком в инвентарь инструмента, не влезшее падает у блока.
     * В остальных режимах ломает блоки вокруг, дроп идёт в инвентарь инструмента
     */
    @Override
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
        // Returning false leaves the break to normal handling. While either capture is active,
        // nested breaks fall through here instead of starting another tree or area break.
        if (player.field_70170_p.field_72995_K || ItemCaptureToToolHandler.isEnabled() || ItemCaptureHandler.isEnabled()) return false;

        NBTTagCompound compound = NBTTagCompoundHelper.ensureTagCompound(itemstack);
        TypeDestroy typeDestroy = TypeDestroy.getTypeFromNbt(compound);
        IBlockState state = player.field_70170_p.func_180495_p(pos);
        // Trees are felled only in 1x1x1 mode and only on blocks whose harvest tool is "axe";
        // everything else goes to the area break.
        if (typeDestroy != TypeDestroy.X1x1x1 || !toolClass().equals(state.func_177230_c().getHarvestTool(state)))
            return ToolHelper.destroyArea(this, itemstack, pos, player);

        // Capture starts just before the tree is broken and stops right after, so only this tree's
        // drops are collected.
        ItemCaptureHandler.startCapturing();
        BlockDestroyHelper.destructionBlocksWithoutVerification((EntityPlayerMP) player, itemstack,
                Tree.create(player, itemstack, pos).getBlockPoss());
        ArrayList<ItemStack> drops = ItemCaptureHandler.stopCapturing();
        ItemStackHelper.writeItemsToInventory(maxSizeStack(itemstack), maxSizeInventory(itemstack), compound, drops);
        // What is left in drops did not fit the tool inventory and falls at the block that was
        // hit, not at each log.
        for (ItemStack drop : drops) Block.func_180635_a(player.field_70170_p, pos, drop);
        // Returning true stops the normal break of pos from running after this.
        return true;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return ToolHelper.rightClick(this, worldIn, playerIn, handIn);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        SharpeningHandler.addInformation(stack, worldIn, tooltip, flagIn);
    }
}
