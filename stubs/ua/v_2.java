package ua;

import android.widget.EditText;

/** Stand-in for the text field's password toggle helper: a = its field; q() refreshes the field's state. */
public final class v_2 {
    public EditText a;

    public void q() {
        a.refreshDrawableState();
    }
}
