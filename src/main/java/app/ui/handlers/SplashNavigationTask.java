/*
 * Has three roles, chosen by mode. Mode 0 routes the splash screen onward, mode 1 passes the
 * target to f_2.a, and any other mode calls start() on field b_6 of a g8.o_2 target.
 */
package app.ui.handlers;

import android.content.Intent;

import com.EVROZA.facetime.call.Activities.PrivacyActivity;
import com.EVROZA.facetime.call.Activities.SelectGenderActivity;
import com.EVROZA.facetime.call.Activities.SplashActivity;

public final class SplashNavigationTask implements Runnable {
    public final int mode;
    public final Object target;
    
    public SplashNavigationTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SplashActivity activity = (SplashActivity) target;
                // AcceptPolicy defaults to false, so on a first run with no stored value the
                // privacy screen is shown.
                Boolean privacyAccepted = activity.connectionManager
                    .prefs.getBoolean("AcceptPolicy", false);
                if (privacyAccepted) {
                    Intent intent = new Intent(
                        activity.getApplicationContext(),
                        SelectGenderActivity.class
                    );
                    // Both paths finish the splash screen after starting the next one, so the back
                    // key does not return to it.
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Intent intent = new Intent(
                        activity.getApplicationContext(),
                        PrivacyActivity.class
                    );
                    activity.startActivity(intent);
                    activity.finish();
                }
                return;
            }
            case 1: {
                com.google.android.exoplayer2.source.rtsp.f_2 player =
                    (com.google.android.exoplayer2.source.rtsp.f_2) target;
                com.google.android.exoplayer2.source.rtsp.f_2.a(player);
                return;
            }
            default: {
                g8.o_2 handler = (g8.o_2) target;
                handler.b_6.start();
                return;
            }
        }
    }
}
