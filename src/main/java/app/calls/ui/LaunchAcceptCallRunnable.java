/*
 * When run, starts the AcceptCall activity with the caller's callMode and then finishes the
 * calling activity.
 */
package app.calls.ui;

import android.content.Intent;

import com.EVROZA.facetime.call.Calls.AcceptCall;
import com.EVROZA.facetime.call.Calls.ActivityCall;

public final class LaunchAcceptCallRunnable implements Runnable {
    public final ActivityCall activity;


    public LaunchAcceptCallRunnable(ActivityCall activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity.getApplicationContext(), AcceptCall.class);
        // callMode is passed on under "EXTRA_ACCEPT_CALL" for the next screen to read.
        intent.putExtra("EXTRA_ACCEPT_CALL", this.activity.callMode);
        this.activity.startActivity(intent);
        // Finishing after startActivity takes the current screen off the back stack.
        this.activity.finish();
    }
}
