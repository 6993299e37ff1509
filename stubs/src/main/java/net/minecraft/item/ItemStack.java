/* Stand-in for Minecraft 1.12.2 (net.minecraft.item.ItemStack): only what Borealis Expansion calls.
 * Item, count, metadata and NBT behave as in the game: an empty stack reports AIR, count 0 and equality by item and damage. */
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ItemStack {

    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) { this(block, 1); }

    public ItemStack(Block block, int count) { this(block, count, 0); }

    public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.itemDamage = Math.max(meta, 0);
    }

    /** Reads a stack written by {@link #func_77955_b}. */
    public ItemStack(NBTTagCompound compound) {
        this(Item.getByNameOrId(compound.func_74779_i("id")), compound.func_74762_e("Count"), compound.func_74762_e("Damage"));
        if (compound.func_74764_b("tag")) stackTagCompound = compound.func_74775_l("tag").func_74737_b();
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0 || itemDamage < -32768 || itemDamage > 65535;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int size) { count = size; }

    public void func_190917_f(int quantity) { func_190920_e(count + quantity); }

    public void func_190918_g(int quantity) { func_190917_f(-quantity); }

    public int func_77960_j() { return itemDamage; }

    public int func_77952_i() { return itemDamage; }

    public void func_77964_b(int meta) { itemDamage = Math.max(meta, 0); }

    public int func_77958_k() { return func_77973_b().func_77612_l(); }

    public boolean func_77984_f() {
        return !func_190926_b() && item.func_77612_l() > 0 && (stackTagCompound == null || !stackTagCompound.func_74767_n("Unbreakable"));
    }

    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }

    /** isItemDamaged */
    public boolean func_77951_h() { return func_77984_f() && itemDamage > 0; }

    /** isStackable */
    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }

    /** getHasSubtypes */
    public boolean func_77981_g() { return func_77973_b().func_77614_k(); }

    /** splitStack: takes up to amount off this stack into a new one. */
    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, func_190916_E());
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    /** onItemUse */
    public EnumActionResult func_179546_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Returns the item's result only; the game also counts a use statistic for the player when
        // the result is SUCCESS.
        return func_77973_b().func_180614_a(player, world, pos, hand, side, hitX, hitY, hitZ);
    }

    public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }

    public NBTTagCompound func_77978_p() { return stackTagCompound; }

    public void func_77982_d(NBTTagCompound compound) { stackTagCompound = compound; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        // An item with no registry name is written as the text null here, where the game writes
        // minecraft:air.
        compound.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        // Count and Damage are written as ints; the game writes them as a byte and a short, which
        // cuts larger values to those ranges.
        compound.func_74768_a("Count", func_190916_E());
        compound.func_74768_a("Damage", itemDamage);
        if (stackTagCompound != null) compound.func_74782_a("tag", stackTagCompound.func_74737_b());
        return compound;
    }

    /** Forge's INBTSerializable form of {@link #func_77955_b}. */
    public NBTTagCompound serializeNBT() { return func_77955_b(new NBTTagCompound()); }

    /** getDisplayName: the item's name for this stack, translated (the stand-in's I18n serves both sides). */
    public String func_82833_r() { return I18n.func_135052_a(func_77973_b().func_77667_c(this) + ".name").trim(); }

    /** areItemsEqual: same item and damage, both non-empty. */
    public static boolean func_179545_c(ItemStack stackA, ItemStack stackB) {
        if (stackA == stackB) return true;
        return !stackA.func_190926_b() && !stackB.func_190926_b() && stackA.item == stackB.item && stackA.itemDamage == stackB.itemDamage;
    }

    /** areItemsEqualIgnoreDurability: same item, and same damage unless the item is damageable. */
    public static boolean func_185132_d(ItemStack stackA, ItemStack stackB) {
        if (stackA == stackB) return true;
        if (stackA.func_190926_b() || stackB.func_190926_b()) return false;
        return stackA.func_77984_f() ? stackA.item == stackB.item : func_179545_c(stackA, stackB);
    }

    /** areItemStackTagsEqual */
    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) return true;
        if (stackA.func_190926_b() || stackB.func_190926_b()) return false;
        NBTTagCompound a = stackA.stackTagCompound, b = stackB.stackTagCompound;
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString() { return count + "x" + func_77973_b().func_77658_a() + "@" + itemDamage; }

    /** getDestroySpeed */
    public float func_150997_a(IBlockState state) { return func_77973_b().func_150893_a(this, state); }

    /** onBlockDestroyed */
    public void func_179548_a(World world, IBlockState state, BlockPos pos, EntityPlayer player) { func_77973_b().func_179218_a(this, world, state, pos, player); }

    /** hitEntity */
    public void func_77961_a(EntityLivingBase target, EntityPlayer player) { func_77973_b().func_77644_a(this, target, player); }

    /** getAttributeModifiers */
    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) { return func_77973_b().getAttributeModifiers(slot, this); }
}
