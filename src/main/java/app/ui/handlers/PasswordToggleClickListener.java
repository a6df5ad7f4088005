/*
 * One click handler serves two unrelated targets, chosen by mode. The target is cast without a
 * check, so a mismatched pair throws ClassCastException. The toggle branch flips the field between
 * plain and masked text and keeps the cursor where it was.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.EVROZA.facetime.call.Activities.SettingsActivity;

import ua.PasswordToggleEndIconDelegate;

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
        // Mode 0 finishes the SettingsActivity target. Other modes expect a PasswordToggleEndIconDelegate.
        switch (mode) {
            case 0: {
                Activity activity = (SettingsActivity) target;
                activity.finish();
                return;
            }
            default: {
                PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
                boolean isPasswordField = false;
                TextView editText = delegate.editText;
                if (editText != null) {
                    // The cursor end is saved first and restored after the switch. getSelectionEnd
                    // returns -1 when there is no selection, and the check below then skips
                    // restoring.
                    int cursorPosition = editText.getSelectionEnd();
                    TextView passwordField = delegate.editText;
                    if (passwordField != null) {
                        android.text.method.TransformationMethod method =
                            passwordField.getTransformationMethod();
                        // Only a PasswordTransformationMethod counts as masked. Any other method,
                        // or none, is treated as showing text, so the click masks it.
                        if (method instanceof android.text.method.PasswordTransformationMethod) {
                            isPasswordField = true;
                        }
                    }
                    if (isPasswordField) {
                        // With a null transformation the field shows its raw characters.
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(
                            android.text.method.PasswordTransformationMethod.getInstance());
                    }
                    // Example: a cursor at 5 before the toggle is put back at 5 afterwards.
                    if (cursorPosition >= 0) {
                        delegate.editText.setSelection(cursorPosition);
                    }
                    // refreshIconState() runs after every toggle. Nothing runs when editText is null.
                    delegate.refreshIconState();
                }
                return;
            }
        }
    }
}
