/*
 * Defines block-breaking area shapes, each holding height, width and depth values that toString
 * turns into a size label, and picks a shape from a tool's NBT. The NBT holds an int array
 * "validTypes" of ordinals and an int "mode" that indexes that array. The get methods return the
 * shape at mode, and the next methods return the shape after it, which lets callers cycle through
 * a tool's allowed shapes.
 */
package su.selleria.borealisexpansion.util.enums;

import net.minecraft.nbt.NBTTagCompound;

public enum TypeDestroy {
    X1x1x1(0, 0, 0),
    X3x3x1(1, 1, 0),
    X5x5x1(2, 2, 0),
    X7x7x1(3, 3, 0),

    TREE_CAPITATOR(0, 0, 0);

    private final int height;
    private final int width;
    private final int depth;

    TypeDestroy(int height, int width, int depth) {
        this.height = height;
        this.width = width;
        this.depth = depth;
    }

    public static TypeDestroy getByMeta(int meta) {
        // Meta wraps modulo the five constants, so 6 maps to X3x3x1.
        return values()[meta % values().length];
    }

    public static TypeDestroy getTypeFromNbt(NBTTagCompound nbt){
        int[] validTypes = nbt.func_74759_k("validTypes");
        int mode = nbt.func_74762_e("mode");
        return getTypeFromArray(validTypes, mode);
    }

    public static TypeDestroy getTypeFromArray(int[] validTypes, int mode){
        if(validTypes.length == 0 || mode >= validTypes.length) return X1x1x1;
        return getByMeta(validTypes[mode]);
    }

    public static TypeDestroy nextTypeFromNbt(NBTTagCompound nbt){
        int[] validTypes = nbt.func_74759_k("validTypes");
        int mode = nbt.func_74762_e("mode");
        return nextTypeFromArray(validTypes, mode);
    }

    public static TypeDestroy nextTypeFromArray(int[] validTypes, int mode){
        if(validTypes.length == 0 || mode >= validTypes.length) return X1x1x1;
        // Past the last entry it falls back to X1x1x1 instead of wrapping to validTypes[0]; for
        // example, {0,1,2} with mode 2 gives X1x1x1.
        if(mode+1 == validTypes.length) return X1x1x1;
        return getByMeta(validTypes[mode+1]);
    }

    @SuppressWarnings("unused")
    public int getHeight() {
        return height;
    }

    @SuppressWarnings("unused")
    public int getWidth() {
        return width;
    }

    @SuppressWarnings("unused")
    public int getDepth() {
        return depth;
    }

    @Override
    public String toString() {
        // Height and width act as radii around a centre block, so X5x5x1 with (2,2,0) prints
        // 5x5x1, and TREE_CAPITATOR prints 1x1x1.
        return "" + (height * 2 + 1) + "x" + (width * 2 + 1) + "x" + (depth + 1);
    }

}
