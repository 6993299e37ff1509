/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.ResourceLocation): only what Borealis Expansion calls. */
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {

    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        resourceDomain = (colon < 0 ? "minecraft" : location.substring(0, colon)).toLowerCase(Locale.ROOT);
        resourcePath = (colon < 0 ? location : location.substring(colon + 1)).toLowerCase(Locale.ROOT);
    }

    public ResourceLocation(String domain, String path) { this(domain + ":" + path); }

    public String func_110624_b() { return resourceDomain; }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && resourceDomain.equals(((ResourceLocation) other).resourceDomain)
                && resourcePath.equals(((ResourceLocation) other).resourcePath);
    }

    @Override
    public int hashCode() { return 31 * resourceDomain.hashCode() + resourcePath.hashCode(); }

    /**
     * Compares the joined "domain:path" strings; Minecraft compares domain, then path, so it puts
     * "a:z" before "a-:y", where this sorts it after.
     */
    @Override
    public int compareTo(ResourceLocation other) { return toString().compareTo(other.toString()); }

    @Override
    public String toString() { return resourceDomain + ":" + resourcePath; }
}
