/* Stand-in for CraftTweaker 4 (crafttweaker.api.item.IItemStack): a script's item stack; only what MTLib's InputHelper calls. */
package crafttweaker.api.item;

public interface IItemStack {

    /** The Minecraft ItemStack it stands for. */
    Object getInternal();
}
