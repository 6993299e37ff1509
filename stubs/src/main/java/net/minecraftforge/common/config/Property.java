/* Stand-in for Forge 14.23 (net.minecraftforge.common.config.Property): only what Borealis Expansion calls.
 * One typed value, or list of values, of a Configuration; set marks it changed. */
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

public class Property {

    /** The type letter written before the name in the file. */
    public enum Type {
        /**
         * There are only three types here, whereas Forge also has BOOLEAN ('B'), COLOR and MOD_ID,
         * so a "B:" entry read from a file becomes a string in this stub.
         */
        STRING('S'), INTEGER('I'), DOUBLE('D');

        final char id;

        Type(char id) { this.id = id; }

        static Type tryParse(char id) {
            for (Type type : values()) if (type.id == id) return type;
            return STRING;
        }
    }

    /**
     * No minimum, maximum or list-length settings are kept, unlike Forge's Property.
     */
    final String name;
    Type type;
    private String value;
    private String[] values;
    private String defaultValue;
    private String[] defaultValues;
    String comment;
    private boolean changed;

    Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    Property(String name, String[] values, Type type) {
        this.name = name;
        this.values = values.clone();
        this.type = type;
    }

    boolean isList() { return values != null; }

    String[] getStringList() { return values; }

    boolean hasChanged() { return changed; }

    void resetChangedState() { changed = false; }

    /** A value read from the file is kept unless missing or not of the type asked for; then the default is set (and marked changed). */
    void setDefault(String defaultValue, String comment) {
        this.defaultValue = defaultValue;
        this.comment = comment;
        if (value == null || isList() || type == Type.INTEGER && parseInt(value) == null || type == Type.DOUBLE && parseDouble(value) == null) set(defaultValue);
    }

    void setDefaults(String[] defaultValues, String comment) {
        this.defaultValues = defaultValues.clone();
        this.comment = comment;
        boolean valid = isList();
        for (int i = 0; valid && i < values.length; i++) valid = type == Type.INTEGER ? parseInt(values[i]) != null : parseDouble(values[i]) != null;
        if (!valid) setValues(defaultValues);
    }

    public String getString() { return value; }

    public void set(String value) {
        this.value = value;
        this.values = null;
        changed = true;
    }

    void setValues(String[] values) {
        this.values = values.clone();
        this.value = null;
        changed = true;
    }

    public int getInt() {
        Integer parsed = parseInt(value);
        return parsed != null ? parsed : Integer.parseInt(defaultValue);
    }

    public double getDouble() {
        Double parsed = parseDouble(value);
        return parsed != null ? parsed : Double.parseDouble(defaultValue);
    }

    public int[] getIntList() {
        List<Integer> list = new ArrayList<>();
        for (String s : values) if (parseInt(s) != null) list.add(parseInt(s));
        return list.stream().mapToInt(Integer::intValue).toArray();
    }

    public double[] getDoubleList() {
        List<Double> list = new ArrayList<>();
        for (String s : values) if (parseDouble(s) != null) list.add(parseDouble(s));
        return list.stream().mapToDouble(Double::doubleValue).toArray();
    }

    private static Integer parseInt(String s) {
        try {
            return s == null ? null : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double parseDouble(String s) {
        try {
            return s == null ? null : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
