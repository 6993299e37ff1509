/* Stand-in for Minecraft 1.12.2 (net.minecraft.entity.ai.attributes.AttributeModifier): only what Borealis Expansion calls.
 * Operation 0 adds the amount to the attribute's value. */
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {

    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;

    /**
     * Unchecked here; the game rejects operations outside 0-2.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public double func_111164_d() { return amount; }

    public int func_111169_c() { return operation; }

    @Override
    public String toString() { return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}"; }
}
