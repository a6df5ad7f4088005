/*
 * Builds and shows a non-cancelable report dialog from the dialog_report layout. Its report and
 * exit buttons are wired to ReportConfirmListener and DialogCancelListener, which share this
 * activity and dialog.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.R;

import java.util.Objects;

public final class ReportDialogListener implements View.OnClickListener {
    public final ChatActivity activity;
    
    public ReportDialogListener(ChatActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.popAlert);
        android.view.LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_report, null);
        builder.setView(dialogView);
        // With setCancelable(false), the back key and outside taps do not close the dialog, so the
        // exit and report buttons are the only ways out.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // The dialog is shown only while the activity is not finishing, but the buttons below are
        // wired in either case.
        if (!activity.isFinishing()) {
            dialog.show();
            android.view.Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialogView.findViewById(R.id.report).setOnClickListener(
            new ReportConfirmListener(activity, dialog));
        dialogView.findViewById(R.id.exit).setOnClickListener(
            new DialogCancelListener(activity, dialog));
    }
}
