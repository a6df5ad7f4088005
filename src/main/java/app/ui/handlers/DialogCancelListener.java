/*
 * Cancels the given dialog when clicked and skips the cancel once the activity is finishing;
 * ReportDialogListener attaches it to the report dialog's exit button.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.EVROZA.facetime.call.Activities.ChatActivity;

public final class DialogCancelListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final AlertDialog dialog;
    
    public DialogCancelListener(ChatActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        if (!activity.isFinishing()) {
            dialog.cancel();
        }
    }
}
