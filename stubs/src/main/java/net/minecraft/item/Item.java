/* Stand-in for Minecraft 1.12.2 (net.minecraft.item.Item): only what Borealis Expansion calls. */
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;

public class Item {

    /** The game's registry of items by name, and of the item each block drops as. */
    static final Map<ResourceLocation, Item> REGISTRY = new HashMap<>();
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    protected int maxStackSize = 64;
    private int maxDamage;
    protected boolean hasSubtypes;
    private String unlocalizedName;
    private ResourceLocation registryName;

    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    public static Item getByNameOrId(String id) {
        Item item = REGISTRY.get(new ResourceLocation(id));
        return item == null ? Items.field_190931_a : item;
    }

    public final Item setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }

    public final Item setRegistryName(String modId, String name) { return setRegistryName(new ResourceLocation(modId, name)); }

    public final Item setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        registryName = name;
        REGISTRY.put(name, this);
        return this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public Item func_77627_a(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public boolean func_77614_k() { return hasSubtypes; }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int func_77612_l() { return maxDamage; }

    public Item func_77625_d(int maxStackSize) {
        this.maxStackSize = maxStackSize;
        return this;
    }

    /** Forge's stack-aware limit. */
    public int getItemStackLimit(ItemStack stack) { return maxStackSize; }

    public int func_77647_b(int damage) { return 0; }

    @Override
    public String toString() { return String.valueOf(registryName); }
}
