/*
 * Dismiss handler for the loading dialog. It can start an Intent and can finish the Activity, and
 * then it shows the holder's AppLovin MAX interstitial.
 */
package ads;

import android.content.Intent;

import androidx.annotation.Nullable;

import app.ads.LoadingDialog;

public final class MaxDismissHandler implements LoadingDialog.DismissListener {
    public final MaxAdHolder host;
    public final Intent intent;
    public final boolean finishAfter;

    public MaxDismissHandler(MaxAdHolder host, @Nullable Intent intent, boolean finishAfter) {
        this.host = host;
        this.intent = intent;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onDismiss() {
        if (intent != null) host.activity.startActivity(intent);
        if (finishAfter) host.activity.finish();
        // The holder's interstitialAd must be non-null by the time the dialog is dismissed.
        host.interstitialAd.showAd();
    }
}
