// Stand-in for AppLovin MAX: MaxAdFormat, with the banner's adaptive size.
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);

    private final int heightDp;

    MaxAdFormat(int heightDp) {
        this.heightDp = heightDp;
    }

    /** The screen's width in dp by the format's height in dp. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Height stays 50 dp; AppLovin's computes an adaptive one.
        return new AppLovinSdkUtils.Size((int) (metrics.widthPixels / metrics.density), heightDp);
    }
}
