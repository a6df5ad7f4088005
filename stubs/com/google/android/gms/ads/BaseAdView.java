// Stand-in for Google Mobile Ads (AdMob) SDK: BaseAdView, a banner view; a plain view that shows "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public abstract class BaseAdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    BaseAdView(Context context) {
        super(context);
        setText("Ad");
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener is read when the result arrives, so it may be set after loadAd. */
    public void loadAd(AdRequest request) {
        // No check is made, and the ad size is ignored, unlike the SDK, which throws
        // IllegalStateException when loadAd is called before the ad size and unit id are set.
        final String unitId = adUnitId;
        MobileAds.post(unitId,
                () -> { if (adListener != null) adListener.onAdLoaded(); },
                () -> { if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.invalidUnit(unitId)); });
    }

    /** A destroyed banner shows nothing. */
    public void destroy() {
        adListener = null;
        setText("");
    }
}
