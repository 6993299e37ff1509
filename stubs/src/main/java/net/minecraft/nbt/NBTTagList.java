/* Stand-in for Minecraft 1.12.2 (net.minecraft.nbt.NBTTagList): only what Borealis Expansion calls. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTBase> tags = new ArrayList<>();

    /**
     * Adds any tag; Minecraft adds only a tag whose type matches the list's and logs a warning for
     * any other.
     */
    public void func_74742_a(NBTBase tag) { tags.add(tag); }

    public int func_74745_c() { return tags.size(); }

    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < tags.size() && tags.get(index) instanceof NBTTagCompound)
            return (NBTTagCompound) tags.get(index);
        return new NBTTagCompound();
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        tags.forEach(tag -> copy.tags.add(tag.func_74737_b()));
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof NBTTagList && tags.equals(((NBTTagList) other).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() { return tags.toString(); }

    void write(DataOutput out) throws IOException {
        out.writeInt(tags.size());
        for (NBTBase tag : tags) NBTTagCompound.writeValue(out, tag);
    }

    void read(DataInput in) throws IOException {
        for (int i = in.readInt(); i > 0; i--) tags.add((NBTBase) NBTTagCompound.readValue(in));
    }
}
