// Stand-in for AppLovin MAX: MaxInterstitialAd. Its show reports displayed, then hidden, with no screen.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    /**
     * The activity is ignored here, while the MAX interstitial presents its full-screen ad over
     * it.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** The result is posted on the main thread. */
    public void loadAd() {
        MaxError error = MaxError.forAdUnit(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                ad = new MaxAd(adUnitId);
                if (listener != null) listener.onAdLoaded(ad);
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, error);
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    /** A loaded ad shows once. */
    public void showAd() {
        MaxAd shown = ad;
        if (shown == null) return;
        ad = null;
        if (listener != null) {
            listener.onAdDisplayed(shown);
            listener.onAdHidden(shown);
        }
    }
}
