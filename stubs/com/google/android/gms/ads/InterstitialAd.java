// Stand-in for the Google Mobile Ads SDK's old InterstitialAd. A load succeeds unless the unit id is
// empty or "0"; the result is posted on the main thread, and show reports opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        // An unset unit id just fails the load here, while the SDK throws IllegalStateException
        // when loadAd is called before setAdUnitId.
        boolean ok = adUnitId != null && !adUnitId.isEmpty() && !adUnitId.equals("0");
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = ok;
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError("Invalid ad unit id: " + adUnitId));
            }
        });
    }

    /** An ad shows once. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
