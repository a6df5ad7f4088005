// Stand-in for AppLovin MAX: MaxNativeAdLoader, which loads native ads and renders each into a
// MaxNativeAdView.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final Map<MaxAd, MaxNativeAdView> views = new HashMap<>();
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** The result is posted on the main thread. */
    public void loadAd() {
        MaxError error = MaxError.forAdUnit(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (error != null) {
                listener.onNativeAdLoadFailed(adUnitId, error);
                return;
            }
            MaxAd ad = new MaxAd(adUnitId);
            MaxNativeAdView view = new MaxNativeAdView(context);
            views.put(ad, view);
            listener.onNativeAdLoaded(view, ad);
        });
    }

    /** Releases an ad this loader loaded: its view is emptied. */
    public void destroy(MaxAd ad) {
        MaxNativeAdView view = views.remove(ad);
        if (view != null) view.removeAllViews();
    }
}
