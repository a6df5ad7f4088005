/*
 * On a click, opens the main activity from the video screen, passing true.
 */
package app.calls.ui;

import android.view.View;

import com.EVROZA.facetime.call.Calls.AcceptVideo;

public final class AcceptVideoClickListener implements View.OnClickListener {
    public final AcceptVideo video;

    public AcceptVideoClickListener(AcceptVideo video) {
        this.video = video;
    }


    @Override
    public void onClick(View v) {
        // Passes true, while the error path in AcceptVideoCallListener passes false.
        video.openMainActivity(true);
    }
}
