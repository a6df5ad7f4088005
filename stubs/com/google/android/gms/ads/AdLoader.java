// Stand-in for Google Mobile Ads (AdMob) SDK: AdLoader, the native ad loader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /** The result is posted on the main thread; an empty or "0" unit id fails. */
    public void loadAd(AdRequest request) {
        MobileAds.post(adUnitId,
                () -> { if (nativeListener != null) nativeListener.onNativeAdLoaded(new LoadedNativeAd()); },
                () -> { if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.invalidUnit(adUnitId)); });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private NativeAdOptions options;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.options = options;
            return this;
        }

        /**
         * Options given to withNativeAdOptions are dropped here, and the context is ignored, while
         * the SDK applies the options to the native ads it loads.
         */
        public AdLoader build() {
            return new AdLoader(adUnitId, nativeListener, adListener);
        }
    }

    /** The loaded ad: headline "Ad" and no other assets; destroy releases the headline. */
    static final class LoadedNativeAd extends NativeAd {
        private String headline = "Ad";

        @Override public String getHeadline() { return headline; }
        @Override public String getBody() { return null; }
        @Override public String getCallToAction() { return null; }
        @Override public String getStore() { return null; }
        @Override public String getAdvertiser() { return null; }
        @Override public Double getStarRating() { return null; }
        @Override public Image getIcon() { return null; }
        @Override public void destroy() { headline = null; }
    }
}
