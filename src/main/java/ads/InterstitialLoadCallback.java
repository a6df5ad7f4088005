/*
 * Receives the result of an AdMob interstitial load. On success it stores the ad on the holder and
 * attaches a dismiss callback; on failure it clears the slot.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdHolder host;
    public final String adUnitId;
    public InterstitialLoadCallback(AdHolder host, String adUnitId) {
        this.host = host;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        host.interstitialAd = ad;
        // Passing this callback gives the dismiss listener the holder and the ad unit id it needs
        // for the reload.
        host.interstitialAd.setFullScreenContentCallback(new InterstitialDismissListener(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        host.interstitialAd = null;
    }
}
