// Stand-in for Google Mobile Ads (AdMob) SDK: AdError.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }
}
