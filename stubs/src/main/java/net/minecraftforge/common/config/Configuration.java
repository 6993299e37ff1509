/* Stand-in for Forge 14.23 (net.minecraftforge.common.config.Configuration): only what Borealis Expansion calls.
 * Reads and writes a .cfg file in Forge's format: "~CONFIG_VERSION: v", categories "name {...}", entries
 * "I:KEY=5", "D:KEY=0.4", "S:KEY=text", lists "I:KEY <" one value a line ">", comments "# ...".
 * A get of a missing or badly typed entry sets its default and marks the configuration changed. */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {

    private final File file;
    private final String definedConfigVersion;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();

    public Configuration(File file, String configVersion) {
        this.file = file;
        this.definedConfigVersion = configVersion;
        load();
    }

    /** Reads the file (a missing one is made empty); entries read are unchanged. */
    public void load() {
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            if (!file.exists()) file.createNewFile();
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            // A "name {" inside a category replaces the current category and any "}" clears it, so
            // subcategories are not kept under their parent, unlike Forge, which nests child
            // categories and returns to the parent on "}".
            String category = null;
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i).trim();
                if (line.isEmpty() || line.startsWith("#") || line.startsWith("~")) continue;
                if (category != null && line.length() > 2 && line.charAt(1) == ':') {
                    Property.Type type = Property.Type.tryParse(line.charAt(0));
                    Property prop;
                    if (line.endsWith("<") && line.indexOf('=') < 0) {
                        List<String> values = new ArrayList<>();
                        while (++i < lines.size() && !lines.get(i).trim().equals(">")) {
                            if (!lines.get(i).trim().isEmpty()) values.add(lines.get(i).trim());
                        }
                        prop = new Property(line.substring(2, line.length() - 1).trim(), values.toArray(new String[0]), type);
                    } else {
                        int eq = line.indexOf('=');
                        if (eq < 0) continue;
                        prop = new Property(line.substring(2, eq).trim(), line.substring(eq + 1), type);
                    }
                    categories.computeIfAbsent(category, c -> new TreeMap<>()).put(prop.name, prop);
                } else if (line.endsWith("{")) category = line.substring(0, line.length() - 1).trim();
                else if (line.equals("}")) category = null;
            }
        } catch (IOException e) {
            System.err.println("[Forge] Error while loading config " + file + ": " + e);
        }
    }

    private Property get(String category, String key, Property.Type type) {
        Property prop = categories.computeIfAbsent(category, c -> new TreeMap<>()).computeIfAbsent(key, k -> new Property(k, (String) null, type));
        prop.type = type;
        return prop;
    }

    public Property get(String category, String key, String defaultValue, String comment) {
        Property prop = get(category, key, Property.Type.STRING);
        prop.setDefault(defaultValue, comment);
        return prop;
    }

    /**
     * In this stub minValue and maxValue are ignored, unlike Forge, which records them on the
     * property as its bounds.
     */
    public Property get(String category, String key, double defaultValue, String comment, double minValue, double maxValue) {
        Property prop = get(category, key, Property.Type.DOUBLE);
        prop.setDefault(Double.toString(defaultValue), comment);
        return prop;
    }

    /**
     * The bounds, isListLengthFixed and maxListLength are ignored here, unlike Forge, which
     * records them on the property.
     */
    public Property get(String category, String key, int[] defaultValues, String comment, int minValue, int maxValue, boolean isListLengthFixed, int maxListLength) {
        Property prop = get(category, key, Property.Type.INTEGER);
        prop.setDefaults(Arrays.stream(defaultValues).mapToObj(Integer::toString).toArray(String[]::new), comment);
        return prop;
    }

    /**
     * As above, the bounds and list-length arguments are ignored in this stub.
     */
    public Property get(String category, String key, double[] defaultValues, String comment, double minValue, double maxValue, boolean isListLengthFixed, int maxListLength) {
        Property prop = get(category, key, Property.Type.DOUBLE);
        prop.setDefaults(Arrays.stream(defaultValues).mapToObj(Double::toString).toArray(String[]::new), comment);
        return prop;
    }

    /** The entry's value, brought into [minValue, maxValue]. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Property prop = get(category, name, Property.Type.INTEGER);
        prop.setDefault(Integer.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        return Math.max(minValue, Math.min(maxValue, prop.getInt()));
    }

    public boolean hasChanged() {
        return categories.values().stream().anyMatch(props -> props.values().stream().anyMatch(Property::hasChanged));
    }

    /** Writes every category and entry, sorted by name as Forge does. */
    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        if (definedConfigVersion != null) out.append("~CONFIG_VERSION: ").append(definedConfigVersion).append("\n\n");
        categories.forEach((category, props) -> {
            out.append(category).append(" {\n");
            boolean first = true;
            for (Property prop : props.values()) {
                if (prop.comment != null && !prop.comment.isEmpty()) {
                    if (!first) out.append('\n');
                    for (String line : prop.comment.split("\n")) out.append("    # ").append(line).append('\n');
                }
                first = false;
                out.append("    ").append(prop.type.id).append(':').append(prop.name);
                if (prop.isList()) {
                    out.append(" <\n");
                    for (String value : prop.getStringList()) out.append("        ").append(value).append('\n');
                    out.append("     >\n");
                } else out.append('=').append(prop.getString()).append('\n');
                prop.resetChangedState();
            }
            out.append("}\n\n\n");
        });
        try {
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.err.println("[Forge] Error while saving config " + file + ": " + e);
        }
    }
}
