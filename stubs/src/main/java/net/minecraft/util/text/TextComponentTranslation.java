/* Stand-in for Minecraft 1.12.2 (net.minecraft.util.text.TextComponentTranslation): only what Borealis Expansion calls.
 * The text is not rendered. */
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {

    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String translationKey, Object... args) {
        this.key = translationKey;
        this.formatArgs = args;
    }
}
