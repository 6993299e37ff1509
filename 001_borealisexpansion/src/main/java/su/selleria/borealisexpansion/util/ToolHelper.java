/*
 * Backs the mod's area-breaking tools, with their state kept in item NBT. rightClick either cycles
 * the break mode stored on the stack or opens the tool's inventory GUI. destroyArea reads that
 * mode to size the area it breaks while ItemCaptureToToolHandler capture is active. damageItem and
 * attemptDamageItem apply durability loss, using the sharpening durability upgrade level in place
 * of the unbreaking enchantment.
 */
package su.selleria.borealisexpansion.util;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentDurability;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.util.itemstackutil.NBTTagCompoundHelper;

import su.selleria.borealisexpansion.core.grindstone.SharpeningUpgradeHelper;
import su.selleria.borealisexpansion.core.grindstone.sharpeningUpgrade.Upgrades;
import su.selleria.borealisexpansion.util.capture.ItemCaptureToToolHandler;
import su.selleria.borealisexpansion.util.enums.TypeDestroy;
import su.selleria.borealisexpansion.util.interfaces.ITool;

public class ToolHelper {
    /**
     * Stores in "mode" the index of the next mode within validTypes, not its ordinal. If that
     * ordinal is absent from the array, including when the array is missing and reads as empty,
     * mode falls back to 0.
     */
    public static void nextTypeDestroy(ItemStack stack){
        NBTTagCompound nbtTagCompound = NBTTagCompoundHelper.ensureTagCompound(stack);
        TypeDestroy typeDestroy = TypeDestroy.nextTypeFromNbt(nbtTagCompound);

        int[] types = nbtTagCompound.func_74759_k("validTypes");
        for (int i = 0; i < nbtTagCompound.func_74759_k("validTypes").length; i++){
            if (types[i] == typeDestroy.ordinal()){
                nbtTagCompound.func_74768_a("mode", i);
                return;
            }
        }

        nbtTagCompound.func_74768_a("mode", 0);
    }

    /**
     * Opens GUI 7 of the mod at the player's block position only when the tool has an inventory. A
     * false return lets the caller report the click as passed.
     */
    public static boolean openGui(ITool tool, EntityPlayer player, ItemStack stack){
        if (tool.hasInventory(stack)){
            BlockPos pos = player.func_180425_c();
            player.openGui("borealisexpansion", 7, player.field_70170_p,
                    pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            return true;
        }
        return false;
    }

    /**
     * The block state is ignored: speed is the integer efficiency value from the accurate
     * sub-compound, so a stack without that value reads 0.
     */
    public static float getDestroySpeed(ItemStack stack, IBlockState state){
        NBTTagCompound compound = NBTTagCompoundHelper.getOrCreateCompoundTag(NBTTagCompoundHelper.ensureTagCompound(stack), "accurate");
        return compound.func_74762_e("efficiency");
    }

    public static void damageItem(int amount, ItemStack item, EntityLivingBase entityIn)
    {
        // Creative-mode players take no damage, while any entity that is not a player always can.
        if (!(entityIn instanceof EntityPlayer) || !((EntityPlayer)entityIn).field_71075_bZ.field_75098_d)
        {
            if (item.func_77984_f())
            {
                if (attemptDamageItem(amount, item, entityIn.func_70681_au(), entityIn instanceof EntityPlayerMP ? (EntityPlayerMP)entityIn : null))
                {
                    entityIn.func_70669_a(item);
                    // On breaking, one item is removed, the break stat is counted for players, and
                    // damage is reset to 0 so any remaining items in the stack start undamaged.
                    item.func_190918_g(1);

                    if (entityIn instanceof EntityPlayer)
                    {
                        EntityPlayer entityplayer = (EntityPlayer)entityIn;
                        entityplayer.func_71029_a(StatList.func_188059_c(item.func_77973_b()));
                    }
                    item.func_77964_b(0);
                }
            }
        }
    }


    /**
     * Returns true when the stack should break. Each point of a positive amount gets its own
     * unbreaking roll at the sharpening durability level, and negated points are subtracted; if
     * all of them are negated, nothing changes.
     */
    public static boolean attemptDamageItem(int amount, ItemStack item, Random rand, @Nullable EntityPlayerMP damager) {
        if (!item.func_77984_f()) return false;
        else {
            if (amount > 0) {
                int durabilityLevel = SharpeningUpgradeHelper.getUpgradeLevel(item, Upgrades.DURABILITY);
                int negatedDamage = 0;

                for (int k = 0; durabilityLevel > 0 && k < amount; ++k) {
                    if (EnchantmentDurability.func_92097_a(item, durabilityLevel, rand)) ++negatedDamage;
                }

                amount -= negatedDamage;
                if (amount <= 0) return false;
            }

            // The durability criterion receives the damage value that is about to be set.
            if (damager != null && amount != 0)
                CriteriaTriggers.field_193132_s.func_193158_a(damager, item, item.func_77952_i() + amount);

            item.func_77964_b(item.func_77952_i() + amount);
            // Breaking needs damage strictly above the maximum: with a maximum of 100, damage 100
            // survives and 101 breaks.
            return item.func_77952_i() > item.func_77958_k();
        }
    }

    /**
     * Ломает блоки вокруг по текущему режиму инструмента, дроп собирается в инвентарь инструмента
     */
    public static boolean destroyArea(ITool tool, ItemStack stack, BlockPos pos, EntityPlayer player) {
        TypeDestroy typeDestroy = TypeDestroy.getTypeFromNbt(NBTTagCompoundHelper.ensureTagCompound(stack));
        // Capture wraps only the area break, and the casts require a server-side player.
        ItemCaptureToToolHandler.startCapturing((EntityPlayerMP) player);
        BlockDestroyHelper.destructionBlocks((EntityPlayerMP) player, stack, pos,
                typeDestroy.getHeight(), typeDestroy.getWidth(), typeDestroy.getDepth(), tool.toolClass());
        ItemCaptureToToolHandler.stopCapturing(false);
        // Always reports success, whatever was broken.
        return true;
    }

    /**
     * С шифтом переключает режим, иначе открывает инвентарь инструмента
     */
    public static ActionResult<ItemStack> rightClick(ITool tool, World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // The client passes here; mode changes and GUI opening happen only on the server.
        if (world.field_72995_K) return new ActionResult<>(EnumActionResult.PASS, stack);

        if (player.func_70093_af()) nextTypeDestroy(stack);
        else if (!openGui(tool, player, stack)) return new ActionResult<>(EnumActionResult.PASS, stack);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}
