/* Stand-in for Minecraft 1.12.2 (net.minecraft.stats.StatBase): only what Borealis Expansion calls. */
package net.minecraft.stats;

public class StatBase {

    public final String field_75975_e; // statId

    public StatBase(String statId) { this.field_75975_e = statId; }
}
