package ua;

import android.widget.EditText;

/** Stand-in for the text field's clear-text icon helper; refreshIconState() refreshes the field's state. */
public final class ClearTextEndIconDelegate {
    public EditText editText;

    public void refreshIconState() {
        editText.refreshDrawableState();
    }
}
