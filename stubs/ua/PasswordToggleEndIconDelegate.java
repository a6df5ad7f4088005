package ua;

import android.widget.EditText;

/** Stand-in for the text field's password toggle helper; refreshIconState() refreshes the field's state. */
public final class PasswordToggleEndIconDelegate {
    public EditText editText;

    public void refreshIconState() {
        editText.refreshDrawableState();
    }
}
