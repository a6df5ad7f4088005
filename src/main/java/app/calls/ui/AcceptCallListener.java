package app.calls.ui;

import android.widget.Toast;

import com.EVROZA.facetime.call.Calls.AcceptCall;

import player.CallError;
import player.CallPlayer;

public final class AcceptCallListener implements CallPlayer.Listener {


  @Override
  public void onCallFailed(CallError error) {
    this.activity.player.release();
    Toast.makeText(this.activity.getApplicationContext(), "Failed to get call, try later !", Toast.LENGTH_SHORT).show();
    AcceptCall.launchMainActivity(this.activity, false);
  }

  @Override
  public void onCallStateChanged(int callState) {
    if (callState == 3) {
      this.activity.updateConnectingState(false);
    }

    switch (callState) {
      case 2:
        this.activity.updateConnectingState(true);
        this.activity.player.seekTo(5, 0L);
        break;
      case 3:
        this.activity.updateConnectingState(false);
        this.activity.player.setPlayWhenReady(true);
        break;
      case 4:
        this.activity.player.seekTo(5, 0L);
    }
  }

  public final AcceptCall activity;

  public AcceptCallListener(AcceptCall activity) {
    this.activity = activity;
  }
}
