/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.renderer.entity.RenderManager): only what Borealis Expansion calls.
 * The player renderers by skin model ("default", "slim"); nothing is drawn. */
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {

    private final Map<String, RenderPlayer> skinMap = new HashMap<>();

    public RenderManager() {
        skinMap.put("default", new RenderPlayer());
        skinMap.put("slim", new RenderPlayer());
    }

    /** getSkinMap */
    public Map<String, RenderPlayer> func_178636_j() { return skinMap; }

    /** doRenderEntity */
    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debugBoundingBox) {}
}
