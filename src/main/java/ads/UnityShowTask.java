package ads;

import android.content.Intent;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import app.ads.LoadingDialog;

/**
 * Dismiss handler: launches the intent if there is one, finishes the activity when requested, then
 * shows a full-screen ad for the stored placement with default options.
 */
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
        UnityBannerHolder self = this.owner;
        Intent launchIntent = this.intent;
        boolean closeAfterLaunch = this.finishAfterLaunch;
        String targetPlacement = this.placementId;
        if (launchIntent != null) {
            self.activity.startActivity(launchIntent);
        }
        if (closeAfterLaunch) {
            self.activity.finish();
        }
        // Each show gets a new listener, and all of its callbacks do nothing.
        UnityAds.show(self.activity, targetPlacement, new UnityAdsShowOptions(), new UnityShowListener());
    }
}
