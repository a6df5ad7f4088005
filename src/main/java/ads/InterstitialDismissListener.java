/*
 * Full-screen callback for an AdMob interstitial. It clears the holder's slot when the ad closes
 * or fails to show, and after a close it starts loading a replacement with the same ad unit.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialDismissListener extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;
    public InterstitialDismissListener(InterstitialLoadCallback owner) { this.owner = owner; }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.host.interstitialAd = null;
        // A new InterstitialLoadCallback fills host.interstitialAd again when the reload succeeds.
        InterstitialAd.load(
                owner.host.activity.getApplicationContext(),
                owner.adUnitId,
                AdHolder.buildAdRequest(),
                new InterstitialLoadCallback(owner.host, owner.adUnitId));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        owner.host.interstitialAd = null;
    }
}
