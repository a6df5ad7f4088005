// Stand-in for Unity Ads SDK: UnityBannerSize, a banner's size in dp.
package com.unity3d.services.banners;

import android.content.Context;
import android.util.DisplayMetrics;

public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The screen's width in dp, 50 dp high. */
    public static UnityBannerSize getDynamicSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new UnityBannerSize((int) (metrics.widthPixels / metrics.density), 50);
    }
}
