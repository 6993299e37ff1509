/* The stand-in's launcher: does Forge's part for one mod and no more, then prints what the mod registered.
 * It makes the @Mod class, sets its @SidedProxy fields for the side asked, puts the mod's @Mod.EventBusSubscriber
 * classes of that side on the event bus, fires pre-init (with a config folder of its own), the Block then Item
 * registry events and FTB Quests' task registry event, the model event on the client, init, post-init and
 * load-complete, and on the client plays JEI's part for the mod's @JEIPlugin classes.
 * Usage: StandInLauncher <client|server> <mod class> */
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.feed_the_beast.ftbquests.quest.task.TaskType;

import mezz.jei.api.JEIPlugin;
import mezz.jei.startup.JeiStarter;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public final class StandInLauncher {

    /** What JEI was given by the mod's plugins (client only), or null. */
    public static JeiStarter jei;

    public static void main(String[] args) throws Exception {
        Side side = Side.valueOf(args[0].toUpperCase());
        Class<?> modClass = Class.forName(args[1]);
        // The config folder is a new temporary one on each run, so a mod's config file never
        // exists yet at pre-init, unlike Forge, which passes the game's config folder.
        launch(side, modClass, Files.createTempDirectory("config").toFile());
        report(side, modClass);
    }

    public static Object launch(Side side, Class<?> modClass, File configDir) throws Exception {
        FMLCommonHandler.instance().setSide(side);
        String modId = modClass.getAnnotation(Mod.class).modid();
        ModContainer container = () -> modId;
        Loader.instance().getActiveModList().add(container);
        Loader.instance().setActiveModContainer(container);
        try {
            return start(side, modClass, modId, configDir);
        } finally {
            Loader.instance().setActiveModContainer(null);
        }
    }

    private static Object start(Side side, Class<?> modClass, String modId, File configDir) throws Exception {
        // Forge also fills the mod's @Mod.Instance fields after making it; nothing here does, so
        // such a field keeps whatever value the class itself gives it.
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
        }
        List<Class<?>> classes = modClasses(modClass);
        for (Class<?> cls : classes) {
            Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Stream.of(subscriber.value()).anyMatch(s -> s == side)) MinecraftForge.EVENT_BUS.register(cls);
        }
        // Forge first sends FMLConstructionEvent to the mod's @Mod.EventHandler methods; here
        // pre-init is the first lifecycle event, so a construction handler never runs.
        fire(mod, new FMLPreInitializationEvent(modId, configDir));
        // Forge posts a registry event for every registry, such as potions, biomes and sounds;
        // here only blocks and then items are posted, so listeners for other registries never run.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(new ResourceLocation("minecraft:blocks"), ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(new ResourceLocation("minecraft:items"), ForgeRegistries.ITEMS));
        TaskType.createRegistry();
        if (side == Side.CLIENT) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        fire(mod, new FMLLoadCompleteEvent());
        if (side == Side.CLIENT)
            for (Class<?> cls : classes) if (cls.isAnnotationPresent(JEIPlugin.class)) jei = new JeiStarter(cls);
        return mod;
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
    }

    /** The classes beside the mod class (its folder or jar), not initialised. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
            }
        }
        return classes;
    }

    private static void report(Side side, Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).modid();
        System.out.println("== " + modId + " on the " + side.name().toLowerCase() + " ==");
        print("blocks", ForgeRegistries.BLOCKS.getKeys().stream().filter(k -> k.func_110624_b().equals(modId)));
        print("items", ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.func_110624_b().equals(modId)));
        print("tile entities", GameRegistry.TILE_ENTITIES.stream().filter(k -> k.func_110624_b().equals(modId)));
        List<String> recipes = new ArrayList<>();
        for (Class<?> cls : modClasses(modClass))
            for (Field field : cls.getDeclaredFields())
                if (field.getName().equals("ALL_RECIPES") && Modifier.isStatic(field.getModifiers()) && Collection.class.isAssignableFrom(field.getType()))
                    recipes.add(cls.getSimpleName() + ": " + ((Collection<?>) field.get(null)).size());
        print("recipes per machine", recipes.stream());
        print("GUI ids", guiIds(modId).entrySet().stream().map(e -> e.getKey() + ": " + e.getValue()));
        NetworkRegistry.INSTANCE.channels.forEach((name, channel) -> print("packets on channel " + name, channel.messages.stream()));
        if (jei != null) print("JEI categories", jei.getCategories().keySet().stream().map(uid -> uid + " (" + jei.getRecipeWrappers(uid).size() + " recipes)"));
    }

    /** Which container the mod's GUI handler opens for each id, found by asking it at each of the mod's blocks that has a tile. */
    private static Map<Integer, String> guiIds(String modId) {
        World world = new World(new WorldProvider(DimensionType.OVERWORLD), false);
        EntityPlayerMP player = new EntityPlayerMP(world, "Launcher");
        BlockPos pos = new BlockPos(0, 64, 0);
        Map<Integer, String> ids = new TreeMap<>();
        for (ResourceLocation key : ForgeRegistries.BLOCKS.getKeys()) {
            Block block = ForgeRegistries.BLOCKS.getValue(key);
            if (!key.func_110624_b().equals(modId) || !block.hasTileEntity(block.func_176223_P())) continue;
            world.func_175656_a(pos, block.func_176223_P());
            for (int id = 0; id < 16; id++) {
                try {
                    Object container = NetworkRegistry.INSTANCE.getServerGuiElement(modId, id, player, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                    if (container != null) ids.put(id, container.getClass().getSimpleName());
                } catch (RuntimeException wrongTile) {
                    // this id opens another block's GUI
                }
            }
        }
        return ids;
    }

    private static void print(String title, Stream<?> lines) {
        List<String> list = lines.map(String::valueOf).sorted().collect(Collectors.toList());
        System.out.println(title + " (" + list.size() + "):");
        list.forEach(line -> System.out.println("  " + line));
    }
}
