// Stand-in for Google Mobile Ads (AdMob) SDK: RequestConfiguration, the global request settings.
package com.google.android.gms.ads;

public class RequestConfiguration {
    private final String maxAdContentRating;

    RequestConfiguration(String maxAdContentRating) {
        this.maxAdContentRating = maxAdContentRating;
    }

    /**
     * Only the rating is carried over; the SDK's copies every setting.
     */
    public Builder toBuilder() {
        return new Builder().setMaxAdContentRating(maxAdContentRating);
    }

    public static class Builder {
        private String maxAdContentRating;

        public Builder setMaxAdContentRating(String rating) {
            this.maxAdContentRating = rating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(maxAdContentRating);
        }
    }
}
