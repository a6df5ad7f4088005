/*
 * Runs when the loading dialog is dismissed. It may start the next screen and may finish the
 * current activity, then shows the owner's interstitial ad. The constructor fixes both choices.
 */
package ads;

import android.content.Intent;

import app.ads.LoadingDialog;

public final class ActivityLaunchTask implements LoadingDialog.DismissListener {
    public final FacebookNativeAdHolder owner;
    public final Intent intent;
    public final boolean finishAfterLaunch;

    public ActivityLaunchTask(FacebookNativeAdHolder owner, Intent intent, boolean finishAfterLaunch) {
        this.owner = owner;
        this.intent = intent;
        this.finishAfterLaunch = finishAfterLaunch;
    }

    @Override
    public final void onDismiss() {
        // A null intent skips navigation, but the finish step and the ad still run.
        if (intent != null) {
            owner.activity.startActivity(intent);
        }
        if (finishAfterLaunch) {
            owner.activity.finish();
        }
        this.owner.interstitialAd.show();
    }
}
