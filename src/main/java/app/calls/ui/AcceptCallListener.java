/*
 * Listens to the voice-call player and drives the activity's connecting indicator from the
 * playback state. On a playback error it releases the player, shows a toast and goes back to the
 * main activity with false.
 */
package app.calls.ui;

import android.widget.Toast;

import com.EVROZA.facetime.call.Calls.AcceptCall;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public final class AcceptCallListener implements Player.Listener {


  @Override
  public void onPlayerError(PlaybackException error) {
    // The player is released before the toast and navigation, so it is freed even though the
    // activity is leaving.
    this.activity.player.release();
    Toast.makeText(this.activity.getApplicationContext(), "Failed to get call, try later !", Toast.LENGTH_SHORT).show();
    AcceptCall.launchMainActivity(this.activity, false);
  }

  @Override
  public void onPlaybackStateChanged(int playbackState) {
    if (playbackState == Player.STATE_READY) {
      this.activity.updateConnectingState(false);
    }

    switch (playbackState) {
      case Player.STATE_BUFFERING:
        this.activity.updateConnectingState(true);
        // Buffering and ending both jump to the start of media item index 5, so playback restarts
        // there instead of stopping.
        this.activity.player.seekTo(5, 0L);
        break;
      case Player.STATE_READY:
        this.activity.updateConnectingState(false);
        this.activity.player.setPlayWhenReady(true);
        break;
      case Player.STATE_ENDED:
        this.activity.player.seekTo(5, 0L);
    }
  }

  /**
   * This is the activity that owns the player and the connecting indicator the callbacks update.
   */
  public final AcceptCall activity;

  public AcceptCallListener(AcceptCall activity) {
    this.activity = activity;
  }
}
