/* Stand-in for FTB Library 5 (com.feed_the_beast.ftblib.lib.icon.Icon): only what Borealis Expansion calls.
 * An icon drawn in the quest book; the stand-in draws nothing and keeps the id it was made from. */
package com.feed_the_beast.ftblib.lib.icon;

public class Icon {

    public static final Icon EMPTY = new Icon("");

    private final String id;

    Icon(String id) { this.id = id; }

    /** The icon of a texture id such as "modid:item/name". */
    public static Icon getIcon(String id) { return id == null || id.isEmpty() ? EMPTY : new Icon(id); }

    @Override
    public String toString() { return id; }
}
