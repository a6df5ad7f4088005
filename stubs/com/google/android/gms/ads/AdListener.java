// Stand-in for Google Mobile Ads (AdMob) SDK: AdListener, banner, native and old interstitial events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdOpened() {}

    public void onAdClosed() {}
    public void onAdClicked() {}

}
