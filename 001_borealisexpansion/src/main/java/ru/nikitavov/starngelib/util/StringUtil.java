/*
 * Strips every section sign together with the single character after it from a string.
 */
package ru.nikitavov.starngelib.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * The dot does not match line terminators, so a trailing section sign or one before a newline
     * is kept.
     */
    private static final Pattern pattern = Pattern.compile("\u00a7.");

    public static String removeStyles(String input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.replaceAll("");
    }
}
