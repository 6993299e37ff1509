/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.player.EntityPlayer, with Forge's openGui): only what Borealis Expansion calls.
 * The hands are the selected hotbar slot and the off-hand slot of the player's inventory. */
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {

    public final InventoryPlayer field_71071_by = new InventoryPlayer(this); // inventory
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities(); // capabilities
    /** openContainer: the container of the open GUI, null while none is open (the stand-in has no player-inventory container). */
    public Container field_71070_bA;
    private final GameProfile gameProfile;

    /** A player with an offline-mode profile of this name. */
    public EntityPlayer(World world, String name) {
        super(world);
        this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.gameProfile = new GameProfile(field_96093_i, name);
    }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
    }

    @Override
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else field_71071_by.field_184439_c.set(0, stack);
    }

    /** dropItem: the stack falls at the player's feet. */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        // An empty stack is still spawned here, while the game returns null for it.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** Forge: opens the mod's GUI through its registered gui handler. On the server the player gets the container and, as
     * FML sends it, the screen opens on the client joined as this player; a client's own player is shown the screen. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        if (this instanceof EntityPlayerMP) {
            Object container = NetworkRegistry.INSTANCE.getServerGuiElement(mod, modGuiId, this, world, x, y, z);
            if (!(container instanceof Container)) return;
            if (field_71070_bA != null) field_71070_bA.func_75134_a(this);
            field_71070_bA = (Container) container;
            EntityPlayerSP client = ((EntityPlayerMP) this).field_71135_a.client;
            if (client != null) client.openGui(mod, modGuiId, client.field_70170_p, x, y, z);
        } else {
            Object screen = NetworkRegistry.INSTANCE.getClientGuiElement(mod, modGuiId, this, world, x, y, z);
            if (screen instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
        }
    }

    public GameProfile func_146103_bH() { return gameProfile; }

    /** getEyeHeight */
    public float func_70047_e() { return 1.62F; }

    /** attackTargetEntityWithCurrentItem: the target takes the player's attack damage (1, plus the main hand's attack damage
     * modifiers that add), and then the held item is used on it. */
    public void func_71059_n(Entity target) {
        // No AttackEntityEvent, attack cooldown, critical hit or enchantment bonus applies here,
        // unlike the game.
        ItemStack held = func_184614_ca();
        double damage = 1.0D;
        for (AttributeModifier modifier : held.func_111283_C(EntityEquipmentSlot.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
            if (modifier.func_111169_c() == 0) damage += modifier.func_111164_d();
        if (target instanceof EntityLivingBase && ((EntityLivingBase) target).func_70097_a(DamageSource.func_76365_a(this), (float) damage) && !held.func_190926_b())
            held.func_77961_a((EntityLivingBase) target, this);
    }

    /** addStat: statistics are not kept. */
    public void func_71029_a(StatBase stat) {}
}
