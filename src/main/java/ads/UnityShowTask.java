/*
 * Dismiss callback for the loading dialog. It navigates first, then shows the Unity Ads placement
 * given at construction.
 */
package ads;

import android.content.Intent;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import app.ads.LoadingDialog;

public final class UnityShowTask implements LoadingDialog.DismissListener {
    public final UnityBannerHolder owner;
    public final Intent intent;
    public final boolean finishAfterLaunch;
    public final String placementId;

    public UnityShowTask(UnityBannerHolder owner, Intent intent, boolean finishAfterLaunch, String placementId) {
        this.owner = owner;
        this.intent = intent;
        this.finishAfterLaunch = finishAfterLaunch;
        this.placementId = placementId;
    }

    @Override
    public final void onDismiss() {
        // The next activity is started, and the current one is finished if finishAfterLaunch is
        // set, before UnityAds.show is called with that same activity.
        if (intent != null) {
            owner.activity.startActivity(intent);
        }
        if (finishAfterLaunch) {
            owner.activity.finish();
        }
        // The show result goes to a UnityShowListener whose callbacks are all empty.
        UnityAds.show(owner.activity, placementId, new UnityAdsShowOptions(), new UnityShowListener());
    }
}
