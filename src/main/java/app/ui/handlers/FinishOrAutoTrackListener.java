package app.ui.handlers;

import android.app.Activity;
import android.view.View;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.R;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import k6.t1_2;

public final class FinishOrAutoTrackListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    
    public FinishOrAutoTrackListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    /**
     * Mode 0 finishes the ChatActivity target. Other modes expect a
     * com.google.android.exoplayer2.ui.d.AudioTrackSelectionAdapter.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Activity activity = (ChatActivity) target;
                activity.finish();
                return;
            }
            default: {
                com.google.android.exoplayer2.ui.d.AudioTrackSelectionAdapter adapter =
                    (com.google.android.exoplayer2.ui.d.AudioTrackSelectionAdapter) target;
                t1_2 player = adapter.this$0$.player;
                boolean shouldSetTrack = false;
                // The following steps run only when a player is set and can take track selection
                // parameters. Otherwise the click changes nothing and the settings popup stays open.
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    shouldSetTrack = true;
                }
                if (shouldSetTrack) {
                    f8.s_2 parameters =
                        adapter.this$0$.player.getTrackSelectionParameters();
                    adapter.this$0$.player.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO).g(1).build());
                    com.google.android.exoplayer2.ui.d.SettingsAdapter settingsAdapter =
                        adapter.this$0$.settingsAdapter;
                    String autoLabel =
                        adapter.this$0$.getResources().getString(
                            R.string.exo_track_selection_auto);
                    // Slot 1 of the settings adapter's texts is set to the localized "auto" text to
                    // match the parameters just applied.
                    settingsAdapter.subTexts[1] = autoLabel;
                    adapter.this$0$.settingsWindow.dismiss();
                }
                return;
            }
        }
    }
}
