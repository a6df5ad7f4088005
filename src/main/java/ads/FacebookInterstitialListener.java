/*
 * Keeps the holder's Audience Network interstitial ready by loading it again each time it is
 * dismissed. All other events are ignored.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final FacebookNativeAdHolder host;
    public FacebookInterstitialListener(FacebookNativeAdHolder host) { this.host = host; }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reloads the same InterstitialAd object rather than creating a new one.
        host.interstitialAd.loadAd();
    }

    @Override public void onAdLoaded(Ad ad) {}
    @Override public void onError(Ad ad, AdError adError) {}
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
    @Override public void onInterstitialDisplayed(Ad ad) {}
}
