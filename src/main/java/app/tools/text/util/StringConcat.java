/*
 * Utility class with a private constructor, used only through its static concat method.
 */
package app.tools.text.util;

/**
 * String concatenation helper used by the data-binding mapper's error messages.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** Returns prefix followed by String.valueOf(value), as the + operator would. */
    public static String concat(String prefix, Object value) {
        // A null value appends the text "null".
        return prefix + value;
    }
}
