package app.ui.handlers;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.EVROZA.facetime.call.Activities.SettingsActivity;

import ua.v_2;

/**
 * Mode 0 closes the settings screen; other modes toggle whether the
 * target's text field shows or hides its text as a password.
 */
public final class PasswordToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public PasswordToggleClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 finishes the SettingsActivity target. Other modes expect a ua.v_2.
        switch (mode) {
            case 0: {
                Activity activity = (SettingsActivity) target;
                activity.finish();
                return;
            }
            default: {
                v_2 fragment = (v_2) target;
                boolean isPasswordField = false;
                TextView editText = fragment.a;
                if (editText != null) {
                    // The cursor is saved before the transformation changes so it can be put back
                    // afterwards. getSelectionEnd() returns -1 when there is no selection.
                    int cursorPosition = editText.getSelectionEnd();
                    TextView passwordField = fragment.a;
                    if (passwordField != null) {
                        android.text.method.TransformationMethod method =
                            passwordField.getTransformationMethod();
                        // Any transformation other than PasswordTransformationMethod, including
                        // null, counts as visible text and is switched to hidden.
                        if (method instanceof android.text.method.PasswordTransformationMethod) {
                            isPasswordField = true;
                        }
                    }
                    if (isPasswordField) {
                        fragment.a.setTransformationMethod(null);
                    } else {
                        fragment.a.setTransformationMethod(
                            android.text.method.PasswordTransformationMethod.getInstance());
                    }
                    // The cursor is restored only if a valid position was saved.
                    if (cursorPosition >= 0) {
                        fragment.a.setSelection(cursorPosition);
                    }
                    // q() runs after every toggle. Nothing runs when a is null.
                    fragment.q();
                }
                return;
            }
        }
    }
}
