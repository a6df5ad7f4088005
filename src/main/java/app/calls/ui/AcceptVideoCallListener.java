/*
 * Does the same job as the voice-call listener, but for the video-call screen. It shows
 * waitingLayout while the player buffers and hides it once the player is ready. A playback error
 * releases the player and returns to the main activity with false.
 */
package app.calls.ui;

import android.view.View;
import android.widget.Toast;

import com.EVROZA.facetime.call.Calls.AcceptVideo;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public final class AcceptVideoCallListener implements Player.Listener {

    public AcceptVideoCallListener(AcceptVideo video) {
        this.video = video;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
       if(playbackState == Player.STATE_READY) {
            video.waitingLayout.setVisibility(View.GONE);
        }

        switch (playbackState) {
            case Player.STATE_BUFFERING:
                video.waitingLayout.setVisibility(View.VISIBLE);
                // Each buffering event seeks back to the start of media item index 5. The ENDED
                // case does the same, so the clip loops from there.
                video.player.seekTo(5, 0L);
                break;
            case Player.STATE_READY:
                video.waitingLayout.setVisibility(View.GONE);
                // Playback starts only once the player reports STATE_READY.
                video.player.setPlayWhenReady(true);
                break;
            case Player.STATE_ENDED:
                video.player.seekTo(5, 0L);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException callError) {
        // The player is released before leaving, so a failed video does not keep holding the
        // player.
        video.player.release();
        Toast.makeText(video.getApplicationContext(), "Failed to get video, try later !", Toast.LENGTH_SHORT).show();
        video.openMainActivity(false);
    }

    public final AcceptVideo video;
}
