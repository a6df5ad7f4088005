package ua;

import android.widget.AutoCompleteTextView;

/** Stand-in for the text field's dropdown icon helper; showHideDropdown() shows or hides the dropdown. */
public final class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView field;

    public void showHideDropdown() {
        // Unlike Material Components' delegate, there is no null check here and the end icon's
        // checked state is never toggled.
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
