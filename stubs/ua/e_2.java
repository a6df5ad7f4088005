package ua;

import android.widget.EditText;

/** Stand-in for the text field's clear-text icon helper: a_10 = its field; q() refreshes the field's state. */
public final class e_2 {
    public EditText a_10;

    public void q() {
        a_10.refreshDrawableState();
    }
}
