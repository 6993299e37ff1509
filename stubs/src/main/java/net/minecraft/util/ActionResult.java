/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.ActionResult): only what Borealis Expansion calls. */
package net.minecraft.util;

public class ActionResult<T> {

    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
        this.result = result;
    }
}
