/*
 * Returns a new StringBuilder seeded with the text; a null text throws NullPointerException.
 */
package util;

/**
 * Starts a StringBuilder with the given text.
 */
public final class TextBuilder {
    public static StringBuilder prefix(String text) {
        return new StringBuilder(text);
    }
}
