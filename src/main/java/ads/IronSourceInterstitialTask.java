/*
 * Dismiss callback for the loading dialog. It may start an activity and may finish the current
 * one, then asks IronSource to show its interstitial.
 */
package ads;

import android.content.Intent;

import com.ironsource.mediationsdk.IronSource;

import app.ads.LoadingDialog;

public final class IronSourceInterstitialTask implements LoadingDialog.DismissListener {
    public final IronSourceBannerHolder owner;
    public final Intent intent;
    public final boolean finishAfterLaunch;

    public IronSourceInterstitialTask(IronSourceBannerHolder owner, Intent intent, boolean finishAfterLaunch) {
        this.owner = owner;
        this.intent = intent;
        this.finishAfterLaunch = finishAfterLaunch;
    }

    @Override
    public final void onDismiss() {
        // With a null intent, only the finish step and the interstitial call run.
        if (intent != null) {
            owner.activity.startActivity(intent);
        }
        if (finishAfterLaunch) {
            owner.activity.finish();
        }
        IronSource.showInterstitial();
    }
}
