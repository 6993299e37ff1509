/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.ai.attributes.IAttribute): only what Borealis Expansion calls. */
package net.minecraft.entity.ai.attributes;

public interface IAttribute {

    /** getName */
    String func_111108_a();
}
