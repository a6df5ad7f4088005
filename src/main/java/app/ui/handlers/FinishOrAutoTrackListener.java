package app.ui.handlers;

import android.app.Activity;
import android.view.View;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.R;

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
     * com.google.android.exoplayer2.ui.d.a_2.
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
                com.google.android.exoplayer2.ui.d.a_2 dialogWrapper =
                    (com.google.android.exoplayer2.ui.d.a_2) target;
                Object videoOutput = dialogWrapper.this$0$.a_8;
                boolean shouldSetTrack = false;
                // The following steps run only when a_8 is set and r(29) returns true. Otherwise
                // the click changes nothing and a_29 stays open.
                if (videoOutput != null && ((t1_2) videoOutput).r(29)) {
                    shouldSetTrack = true;
                }
                if (shouldSetTrack) {
                    f8.s_2 parametersBuilder =
                        dialogWrapper.this$0$.a_8.t();
                    t1_2 player =
                        dialogWrapper.this$0$.a_8;
                    player.L(parametersBuilder.a().b(1).g(1).a());
                    com.google.android.exoplayer2.ui.d.g_2 trackSelectionWrapper =
                        dialogWrapper.this$0$.a_26;
                    String autoLabel =
                        dialogWrapper.this$0$.getResources().getString(
                            R.string.exo_track_selection_auto);
                    // Slot 1 of the wrapper's labels is set to the localized "auto" text to match
                    // the parameters just applied.
                    trackSelectionWrapper.b[1] = autoLabel;
                    dialogWrapper.this$0$.a_29.dismiss();
                }
                return;
            }
        }
    }
}
