/*
 * Opens the video screen for the current chat once the camera permission is held, or hands the
 * target to d.a, depending on the mode given at construction. Each branch casts the target to its
 * own type, so the target and mode passed in must match.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.Calls.ActivityVideo;

import java.util.ArrayList;
import java.util.List;

public final class CameraVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final android.view.KeyEvent.Callback target;
    
    public CameraVideoClickListener(android.view.KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChatActivity activity = (ChatActivity) target;
                boolean granted = false;
                // A status other than 0 (PackageManager.PERMISSION_GRANTED) means the camera
                // permission is missing and must be requested.
                int permissionStatus = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
                List<String> permissionsToRequest = new ArrayList<>();
                try {
                    if (permissionStatus != 0) {
                        permissionsToRequest.add("android.permission.CAMERA");
                    }
                    if (!permissionsToRequest.isEmpty()) {
                        // When a request is made, this click does not open the video screen; the
                        // user has to click again after granting the permission.
                        ActivityCompat.requestPermissions(
                            activity,
                            permissionsToRequest.toArray(new String[0]),
                            22
                        );
                    } else {
                        granted = true;
                    }
                } catch (Exception exception) {
                    // An exception here only prints its trace, and granted stays false, so no
                    // screen is opened.
                    exception.printStackTrace();
                }
                if (granted) {
                    Intent intent = new Intent(
                        activity.getApplicationContext(),
                        ActivityVideo.class);
                    intent.putExtra("EXTRA_WAIT_VIDEO", activity.position);
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                com.google.android.exoplayer2.ui.d playerView = 
                    (com.google.android.exoplayer2.ui.d) target;
                com.google.android.exoplayer2.ui.d.a(playerView);
                return;
            }
        }
    }
}
