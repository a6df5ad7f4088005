package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.EVROZA.facetime.call.Activities.ChatActivity;

/**
 * Mode 0 shows the camera-blocked toast; other modes call the target's showHideDropdown().
 */
public final class CameraBlockedClickListener implements View.OnClickListener {
    public final int mode;
    public final Object componentRef;

    public CameraBlockedClickListener(Object componentRef, int mode) {
        this.mode = mode;
        this.componentRef = componentRef;
    }

    /**
     * Mode 0 only shows a short toast (duration 0 is Toast.LENGTH_SHORT). Other modes cast
     * componentRef to ua.DropdownMenuEndIconDelegate and call showHideDropdown().
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChatActivity chatActivity = (ChatActivity) componentRef;
                Toast.makeText(
                    chatActivity.getApplicationContext(),
                    "Camera blocked to this user.",
                    0
                ).show();
                return;
            }
            default: {
                ua.DropdownMenuEndIconDelegate delegate = (ua.DropdownMenuEndIconDelegate) componentRef;
                delegate.showHideDropdown();
                return;
            }
        }
    }
}
