/*
 * Has two roles, chosen by mode: leaving the search screen for MainActivity, or returning text
 * tracks to automatic selection from a player settings popup. Each branch casts the target to the
 * type it needs, so the target and mode must match. The second branch changes nothing unless a
 * player is present and accepts track selection parameters.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Activities.SearchActivity;

import app.ads.AdManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import k6.t1_2;

public final class SearchNavigationListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    
    public SearchNavigationListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        // Mode 0 leaves the search screen for MainActivity. Other modes expect a
        // com.google.android.exoplayer2.ui.d.TextTrackSelectionAdapter.
        switch (mode) {
            case 0: {
                SearchActivity activity = (SearchActivity) target;
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                AdManager adManager = activity.adManager;
                // When the screen has an AdManager, navigation goes through
                // showInterstitialOrNavigate with the prepared intent. Without one, the activity
                // starts MainActivity directly.
                if (adManager != null) {
                    adManager.showInterstitialOrNavigate(intent, false);
                } else {
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                com.google.android.exoplayer2.ui.d.TextTrackSelectionAdapter adapter =
                    (com.google.android.exoplayer2.ui.d.TextTrackSelectionAdapter) target;
                t1_2 player = adapter.this$0$.player;
                boolean shouldSetTrack = false;
                // The parameters are changed and the settings popup dismissed only when a player
                // is set and can take track selection parameters.
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    shouldSetTrack = true;
                }
                if (shouldSetTrack) {
                    f8.s_2 parameters =
                        adapter.this$0$.player.getTrackSelectionParameters();
                    // Text-track overrides are cleared and e() is applied on the builder before
                    // the rebuilt parameters replace the player's current ones.
                    adapter.this$0$.player.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT).e().build());
                    // Unlike the audio handler in FinishOrAutoTrackListener, no settings subtitle
                    // is updated here; the popup is only dismissed.
                    adapter.this$0$.settingsWindow.dismiss();
                }
                return;
            }
        }
    }
}
