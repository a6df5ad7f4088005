/*
 * Fills the interface with empty bodies. Because nothing reloads here, the tests expect no
 * IronSource interstitial to be ready after one has been shown.
 */
package listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * All callbacks are no-ops: AdManager asks IronSource itself whether an interstitial is ready, and
 * no reload follows a close.
 */
public final class IronSourceInterstitialListener implements InterstitialListener {
    @Override public final void onInterstitialAdReady() {}
    @Override public final void onInterstitialAdLoadFailed(IronSourceError error) {}
    @Override public final void onInterstitialAdOpened() {}
    @Override public final void onInterstitialAdClosed() {}
}
