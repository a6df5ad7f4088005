// Stand-in for Google Mobile Ads (AdMob) SDK: AdSize, a banner's width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;

    AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Keeps only the width, while the SDK also works out a banner height for the device and
        // its current orientation.
        return new AdSize(width);
    }
}
