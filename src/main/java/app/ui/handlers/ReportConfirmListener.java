/*
 * Report button handler of the report dialog. It shows a toast naming the reported person, cancels
 * the dialog and opens MainActivity. Nothing happens once the chat activity is finishing.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Activities.SplashActivity;

public final class ReportConfirmListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final AlertDialog dialog;
    
    public ReportConfirmListener(ChatActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        if (!activity.isFinishing()) {
            Context context = activity.getApplicationContext();
            // The name comes from the shared SplashActivity.items list at the chat's position, so
            // position must be a valid index into that list or get throws.
            String personName = SplashActivity.items
                .get(activity.position).name;
            String message = personName + " is reported !";
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            dialog.cancel();
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(intent);
        }
    }
}
