// Stand-in for Google Mobile Ads (AdMob) SDK: LoadAdError, the reason a load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    static LoadAdError invalidUnit(String unitId) {
        return new LoadAdError("Invalid ad unit id: " + unitId);
    }
}
