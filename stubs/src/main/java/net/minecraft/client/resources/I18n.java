/* Stand-in for Minecraft 1.12.2 (net.minecraft.client.resources.I18n): only what Borealis Expansion calls.
 * As Minecraft's language manager, it reads assets/<domain>/lang/en_us.lang ("key=value" lines, "#" comments) of each
 * loaded mod's domain from the class path, the first time a text is asked for; the value is formatted with the
 * arguments, and a key without a translation stands for itself. The names of items and blocks are read here too. */
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

public class I18n {

    private static Map<String, String> translations;

    public static String func_135052_a(String key, Object... parameters) {
        String format = translations().getOrDefault(key, key);
        try {
            return String.format(format, parameters);
        } catch (IllegalFormatException e) {
            return "Format error: " + format;
        }
    }

    private static synchronized Map<String, String> translations() {
        if (translations != null) return translations;
        translations = new HashMap<>();
        for (ModContainer mod : Loader.instance().getActiveModList()) {
            try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + mod.getModId() + "/lang/en_us.lang")) {
                if (in == null) continue;
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = reader.readLine()) != null; ) {
                    int separator = line.indexOf('=');
                    if (!line.startsWith("#") && separator > 0) translations.put(line.substring(0, separator), line.substring(separator + 1));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return translations;
    }
}
