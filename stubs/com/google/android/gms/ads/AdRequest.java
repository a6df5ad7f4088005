// Stand-in for Google Mobile Ads (AdMob) SDK: AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
