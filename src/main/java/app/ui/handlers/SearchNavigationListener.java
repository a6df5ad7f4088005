package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.EVROZA.facetime.call.Activities.MainActivity;
import com.EVROZA.facetime.call.Activities.SearchActivity;

import app.ads.AdManager;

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
        // com.google.android.exoplayer2.ui.d.i_2.
        switch (mode) {
            case 0: {
                SearchActivity activity = (SearchActivity) target;
                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                AdManager adManager = activity.adManager;
                // When an AdManager exists it decides whether to show an interstitial before
                // navigating. Without one, the app navigates directly.
                if (adManager != null) {
                    adManager.showInterstitialOrNavigate(intent, false);
                } else {
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                com.google.android.exoplayer2.ui.d.i_2 viewHolder =
                    (com.google.android.exoplayer2.ui.d.i_2) target;
                Object videoOutput = viewHolder.this$0$.a_8;
                boolean shouldSetTrack = false;
                // The parameters are changed and a_29 dismissed only when a_8 is set and r(29)
                // returns true.
                if (videoOutput != null && ((t1_2) videoOutput).r(29)) {
                    shouldSetTrack = true;
                }
                if (shouldSetTrack) {
                    f8.s_2 parametersBuilder =
                        viewHolder.this$0$.a_8.t();
                    viewHolder.this$0$.a_8.L(parametersBuilder.a().b(3).e().a());
                    viewHolder.this$0$.a_29.dismiss();
                }
                return;
            }
        }
    }
}
