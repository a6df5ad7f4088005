package app.calls.ui;

import android.view.View;
import android.widget.Toast;

import com.EVROZA.facetime.call.Calls.AcceptVideo;

import player.CallError;
import player.CallPlayer;

public final class AcceptVideoCallListener implements CallPlayer.Listener {

    public AcceptVideoCallListener(AcceptVideo video) {
        this.video = video;
    }

    @Override
    public void onCallStateChanged(int callState) {
       if(callState == 3) {
            video.waitingLayout.setVisibility(View.GONE);
        }

        switch (callState) {
            case 2:
                video.waitingLayout.setVisibility(View.VISIBLE);
                video.player.seekTo(5, 0L);
                break;
            case 3:
                video.waitingLayout.setVisibility(View.GONE);
                video.player.setPlayWhenReady(true);
                break;
            case 4:
                video.player.seekTo(5, 0L);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCallFailed(CallError callError) {
        video.player.release();
        Toast.makeText(video.getApplicationContext(), "Failed to get video, try later !", Toast.LENGTH_SHORT).show();
        video.openMainActivity(false);
    }

    public final AcceptVideo video;
}
