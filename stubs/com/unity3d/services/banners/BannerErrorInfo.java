// Stand-in for Unity Ads SDK: BannerErrorInfo, why a banner failed to load.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    private final String message;

    public BannerErrorInfo(String message) {
        this.message = message;
    }
}
