/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.EnumFacing): only what Borealis Expansion calls. */
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, "down", 0, -1, 0),
    UP(1, 0, -1, "up", 0, 1, 0),
    NORTH(2, 3, 2, "north", 0, 0, -1),
    SOUTH(3, 2, 0, "south", 0, 0, 1),
    WEST(4, 5, 1, "west", -1, 0, 0),
    EAST(5, 4, 3, "east", 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final int offsetX, offsetY, offsetZ;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, int offsetX, int offsetY, int offsetZ) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int func_176736_b() { return horizontalIndex; }

    public EnumFacing func_176734_d() { return values()[opposite]; }

    public EnumFacing func_176746_e() {
        if (horizontalIndex < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return HORIZONTALS[(horizontalIndex + 1) % 4];
    }

    public EnumFacing func_176735_f() {
        if (horizontalIndex < 0) throw new IllegalStateException("Unable to get CCW facing of " + this);
        return HORIZONTALS[(horizontalIndex + 3) % 4];
    }

    public int func_82601_c() { return offsetX; }

    public int func_96559_d() { return offsetY; }

    public int func_82599_e() { return offsetZ; }

    /** getFront */
    public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }

    /** getHorizontal */
    public static EnumFacing func_176731_b(int horizontalIndex) { return HORIZONTALS[Math.abs(horizontalIndex % 4)]; }

    /** getFacingFromVector: the facing closest to the given direction. */
    public static EnumFacing func_176737_a(float x, float y, float z) {
        EnumFacing best = NORTH;
        float max = Float.MIN_VALUE;
        for (EnumFacing facing : values()) {
            float dot = x * facing.offsetX + y * facing.offsetY + z * facing.offsetZ;
            if (dot > max) {
                max = dot;
                best = facing;
            }
        }
        return best;
    }

    @Override
    public String func_176610_l() { return name; }

    @Override
    public String toString() { return name; }

    public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL,
        VERTICAL;

        public EnumFacing[] func_179516_a() {
            return this == HORIZONTAL ? new EnumFacing[]{NORTH, EAST, SOUTH, WEST} : new EnumFacing[]{UP, DOWN};
        }

        @Override
        public boolean test(EnumFacing facing) { return facing != null && (facing.horizontalIndex >= 0) == (this == HORIZONTAL); }

        @Override
        public Iterator<EnumFacing> iterator() { return Arrays.asList(func_179516_a()).iterator(); }
    }
}
