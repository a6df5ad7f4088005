/*
 * An immutable pair of a display name and the drawable resource id of its flag.
 */
package model;

/**
 * One entry of the language list: its label and its flag drawable.
 */
public final class LanguageItem {
    public final String name;
    public final int flagResId;

    public LanguageItem(String name, int flagResId) {
        this.name = name;
        this.flagResId = flagResId;
    }
}
