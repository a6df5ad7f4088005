/*
 * On a click, toggles the video screen between the front and back camera. It flips useBackCamera,
 * recolours the camera_circle indicator, reopens the camera and shows a toast. Any exception ends
 * in a "Camera blocked." toast.
 */
package app.calls.ui;

import android.hardware.Camera;
import android.view.KeyEvent;
import android.view.View;

import com.EVROZA.facetime.call.Calls.AcceptVideo;
import com.EVROZA.facetime.call.R;

public final class CameraSwitchListener implements View.OnClickListener
{
    /**
     * This is typed as KeyEvent.Callback but must be an AcceptVideo, because onClick casts it.
     */
    public final KeyEvent.Callback video;

    public CameraSwitchListener(KeyEvent.Callback video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        AcceptVideo acceptVideo = (AcceptVideo) video;
        try
        {
            // useBackCamera records the camera in use, so true switches to the front camera and
            // false switches to the back one.
            if (acceptVideo.useBackCamera) {
            	acceptVideo.useBackCamera = false;
            	acceptVideo.findViewById(R.id.camera_circle).setBackgroundResource(R.drawable.sp_oval_gray);
            	acceptVideo.openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
            	acceptVideo.showToast("Camera front.");
            } else {
            	acceptVideo.useBackCamera = true;
            	acceptVideo.findViewById(R.id.camera_circle).setBackgroundResource(R.drawable.sp_oval_on);
            	acceptVideo.openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
            	acceptVideo.showToast("Camera back.");
            }
        }
        catch (Exception e)
        {
            // The flag and indicator are set before openCamera runs. If openCamera throws, they
            // stay switched and only this toast is shown.
            acceptVideo.showToast("Camera blocked.");
        }
    }
}
