package ua;

import android.widget.AutoCompleteTextView;

/** Stand-in for the text field's dropdown icon helper; u() shows or hides the dropdown. */
public final class n_2 {
    public AutoCompleteTextView field;

    public void u() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
