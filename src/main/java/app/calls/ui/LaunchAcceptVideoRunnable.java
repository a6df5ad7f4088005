/*
 * When run, opens the AcceptVideo activity with the caller's waitMode and finishes the current
 * activity.
 */
package app.calls.ui;

import android.content.Intent;

import com.EVROZA.facetime.call.Calls.AcceptVideo;
import com.EVROZA.facetime.call.Calls.ActivityVideo;

public final class LaunchAcceptVideoRunnable implements Runnable {
    public LaunchAcceptVideoRunnable(ActivityVideo activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity.getApplicationContext(), AcceptVideo.class);
        // waitMode is passed under the "EXTRA_ACCEPT_VIDEO" key.
        intent.putExtra("EXTRA_ACCEPT_VIDEO", this.activity.waitMode);
        this.activity.startActivity(intent);
        // finish runs after startActivity, so Back does not return to this screen.
        this.activity.finish();
    }

    public final ActivityVideo activity;
}
