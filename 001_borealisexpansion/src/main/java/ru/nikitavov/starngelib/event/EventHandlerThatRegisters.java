/*
 * Registers one mod's content as Forge registry events arrive. The block event lets the wrapper
 * create its blocks and registers all that the collector holds for the mod id. The item event then
 * adds an item block for each block, then the mod's items, then runs the wrapper's later init
 * steps. On the client, the model event binds inventory models. Each handler reads the collector
 * by the same mod id, which the wrapper's init calls fill.
 */
package ru.nikitavov.starngelib.event;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

import ru.nikitavov.starngelib.api.block.CustomBlock;
import ru.nikitavov.starngelib.api.block.subBlock.CustomItemBlock;
import ru.nikitavov.starngelib.api.registry.IRegistrarWrapper;
import ru.nikitavov.starngelib.api.registry.RegistryCollector;

/**
 * Registers a mod through its wrapper, put on the Forge event bus in the mod's pre-init.
 * Forge fires the block registry event first, then the item one.
 */
public class EventHandlerThatRegisters {

    private final IRegistrarWrapper wrapper;

    public EventHandlerThatRegisters(IRegistrarWrapper wrapper) {
        this.wrapper = wrapper;
    }

    private String getModId() {
        return wrapper.getRegistrar().getModId();
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {
        // Init must run before the collector is read, since init is what adds the blocks; the
        // array copy is registered in collector order.
        wrapper.initBlocks();
        event.getRegistry().registerAll(RegistryCollector.getBlocks(getModId()).toArray(new Block[0]));
    }

    /**
     * Item blocks first, then the mod's items; the steps that read items (fuels) come after them.
     */
    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        IForgeRegistry<Item> registry = event.getRegistry();
        for (Block block : RegistryCollector.getBlocks(getModId())) {
            // A CustomBlock supplies its own item block, such as one with sub-block metadata; any
            // other block gets a plain one. The item block takes the block's registry name, so a
            // block and its item share one name.
            ItemBlock itemBlock = block instanceof CustomBlock ? ((CustomBlock) block).createItemBlock() : new ItemBlock(block);
            registry.register(itemBlock.setRegistryName(block.getRegistryName()));
        }
        wrapper.initItems();
        registry.registerAll(RegistryCollector.getItems(getModId()).toArray(new Item[0]));
        // preInit, fluids and tile entities run only after every item is registered, so these
        // steps can look items up.
        wrapper.preInit();
        wrapper.initFluids();
        wrapper.initTileEntity();
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        for (Block block : RegistryCollector.getBlocks(getModId()))
            registerModel(Item.func_150898_a(block));
        for (Item item : RegistryCollector.getItems(getModId()))
            registerModel(item);
    }

    /**
     * A sub-block's item gets "name_subtype" per metadata of its range, an item with subtypes "name_subtype" per
     * sub-item (the subtype is the end of the sub-item's unlocalized name), any other item its own name.
     */
    @SideOnly(Side.CLIENT)
    private static void registerModel(Item item) {
        String name = String.valueOf(item.getRegistryName());
        if (item instanceof CustomItemBlock) {
            CustomItemBlock itemBlock = (CustomItemBlock) item;
            // The range is inclusive: min 0 and max 3 register four models, one per metadata.
            for (int meta = itemBlock.getMinMeta(); meta <= itemBlock.getMaxMeta(); meta++)
                ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(name + "_" + itemBlock.getRegistryNameSubtype(meta), "inventory"));
        } else if (item.func_77614_k()) {
            NonNullList<ItemStack> subItems = NonNullList.func_191196_a();
            item.func_150895_a(item.func_77640_w(), subItems);
            String prefix = item.func_77658_a() + ".";
            for (ItemStack stack : subItems) {
                String key = item.func_77667_c(stack);
                // With prefix "item.gem." and key "item.gem.Red", the subtype is "Red" and the
                // model is name_red after lowercasing. A key without the prefix uses the metadata
                // instead, so meta 2 gives name_2.
                String subtype = key.startsWith(prefix) ? key.substring(prefix.length()) : String.valueOf(stack.func_77960_j());
                ModelLoader.setCustomModelResourceLocation(item, stack.func_77960_j(), new ModelResourceLocation(name + "_" + subtype.toLowerCase(), "inventory"));
            }
        } else {
            // Only metadata 0 gets a model here.
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(name, "inventory"));
        }
    }
}
