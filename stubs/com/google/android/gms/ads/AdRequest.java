// Stand-in for Google Mobile Ads (AdMob) SDK: AdRequest.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {}

    public static class Builder {
        private com.google.android.gms.ads.query.AdInfo adInfo;

        public Builder setAdInfo(com.google.android.gms.ads.query.AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        /**
         * Drops the ad info, unlike the SDK's request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
