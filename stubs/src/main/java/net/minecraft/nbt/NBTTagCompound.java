/* Stand-in for Minecraft 1.12.2 (net.minecraft.nbt.NBTTagCompound): only what Borealis Expansion calls.
 * Values are kept as boxed primitives, Strings, int arrays and nested tags. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {

    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    public boolean func_82582_d() { return tags.isEmpty(); }

    /** getSize */
    public int func_186856_d() { return tags.size(); }

    public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }

    public void func_74768_a(String key, int value) { tags.put(key, value); }

    public void func_74772_a(String key, long value) { tags.put(key, value); }

    public void func_74780_a(String key, double value) { tags.put(key, value); }

    public void func_74757_a(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public void func_74778_a(String key, String value) { tags.put(key, value); }

    /**
     * Stores a copy of the array, unlike Minecraft, which keeps the caller's array itself, so
     * later writes to the passed array do not reach this tag here.
     */
    public void func_74783_a(String key, int[] value) { tags.put(key, value.clone()); }

    private Number number(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public int func_74762_e(String key) { return number(key).intValue(); }

    public long func_74763_f(String key) { return number(key).longValue(); }

    public double func_74769_h(String key) { return number(key).doubleValue(); }

    public float func_74760_g(String key) { return number(key).floatValue(); }

    public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public int[] func_74759_k(String key) {
        Object value = tags.get(key);
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /** getTagList; the type argument is not checked by the stand-in. */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = tags.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof NBTBase ? ((NBTBase) value).func_74737_b()
                : value instanceof int[] ? ((int[]) value).clone() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NBTTagCompound)) return false;
        Map<String, Object> otherTags = ((NBTTagCompound) other).tags;
        if (!tags.keySet().equals(otherTags.keySet())) return false;
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            Object mine = entry.getValue(), theirs = otherTags.get(entry.getKey());
            if (mine instanceof int[] ? !(theirs instanceof int[] && Arrays.equals((int[]) mine, (int[]) theirs))
                    : !mine.equals(theirs)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() { return tags.keySet().hashCode(); }

    /**
     * Prints Java's map form, such as {a=1}, with int arrays shown as object references; Minecraft
     * prints NBT text instead, such as {a:1}.
     */
    @Override
    public String toString() { return tags.toString(); }

    /** write: the compound in a binary form of the stand-in's own (each value with a type byte). */
    public void func_74734_a(DataOutput out) throws IOException {
        out.writeInt(tags.size());
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            out.writeUTF(entry.getKey());
            writeValue(out, entry.getValue());
        }
    }

    /** read: fills the compound from {@link #func_74734_a}'s form. */
    public void func_152446_a(DataInput in) throws IOException {
        for (int i = in.readInt(); i > 0; i--) tags.put(in.readUTF(), readValue(in));
    }

    static void writeValue(DataOutput out, Object value) throws IOException {
        if (value instanceof Byte) { out.writeByte(1); out.writeByte((Byte) value); }
        else if (value instanceof Integer) { out.writeByte(3); out.writeInt((Integer) value); }
        else if (value instanceof Long) { out.writeByte(4); out.writeLong((Long) value); }
        else if (value instanceof Float) { out.writeByte(5); out.writeFloat((Float) value); }
        else if (value instanceof Double) { out.writeByte(6); out.writeDouble((Double) value); }
        else if (value instanceof String) { out.writeByte(8); out.writeUTF((String) value); }
        else if (value instanceof NBTTagList) { out.writeByte(9); ((NBTTagList) value).write(out); }
        else if (value instanceof NBTTagCompound) { out.writeByte(10); ((NBTTagCompound) value).func_74734_a(out); }
        else {
            out.writeByte(11);
            int[] array = (int[]) value;
            out.writeInt(array.length);
            for (int element : array) out.writeInt(element);
        }
    }

    static Object readValue(DataInput in) throws IOException {
        switch (in.readByte()) {
            case 1: return in.readByte();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 8: return in.readUTF();
            case 9: NBTTagList list = new NBTTagList(); list.read(in); return list;
            case 10: NBTTagCompound compound = new NBTTagCompound(); compound.func_152446_a(in); return compound;
            default:
                int[] array = new int[in.readInt()];
                for (int i = 0; i < array.length; i++) array[i] = in.readInt();
                return array;
        }
    }

    /** setUniqueId: the id's two halves under key + "Most" and key + "Least". */
    public void func_186854_a(String key, UUID value) {
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    /** getUniqueId */
    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }
}
