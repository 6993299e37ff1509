/* Stand-in for Minecraft 1.12.2 (net.minecraft.server.MinecraftServer): only what Borealis Expansion calls.
 * Everything here runs on one thread, so a scheduled task runs at once. */
package net.minecraft.server;

public class MinecraftServer {

    public static final MinecraftServer INSTANCE = new MinecraftServer();

    /** addScheduledTask */
    public void func_152344_a(Runnable task) { task.run(); }
}
