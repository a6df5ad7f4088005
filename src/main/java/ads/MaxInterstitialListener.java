/*
 * Reloads the holder's MAX interstitial each time it is hidden, so the next show finds a fresh ad.
 * Every other event is ignored.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialListener implements MaxAdListener {
    public final MaxAdHolder host;
    public MaxInterstitialListener(MaxAdHolder host) { this.host = host; }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Failed loads are not retried here, because onAdLoadFailed is empty.
        host.interstitialAd.loadAd();
    }

    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public void onAdLoaded(MaxAd ad) {}
}
