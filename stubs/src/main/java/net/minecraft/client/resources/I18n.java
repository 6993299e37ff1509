/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.resources.I18n): only what Borealis Expansion calls.
 * No language file is loaded, so a key translates to itself, formatted with the arguments. */
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

public class I18n {

    public static String func_135052_a(String key, Object... parameters) {
        try {
            return String.format(key, parameters);
        } catch (IllegalFormatException e) {
            return "Format error: " + key;
        }
    }
}
