// Stand-in for Google Mobile Ads (AdMob) SDK: NativeAdOptions.
package com.google.android.gms.ads.nativead;

/**
 * Holds only mute and AdChoices settings; the SDK's options also cover video and media aspect
 * ratio.
 */
public class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;

    private final boolean customMuteThisAdRequested;
    private final int adChoicesPlacement;

    NativeAdOptions(boolean customMuteThisAdRequested, int adChoicesPlacement) {
        this.customMuteThisAdRequested = customMuteThisAdRequested;
        this.adChoicesPlacement = adChoicesPlacement;
    }

    public static class Builder {
        private boolean customMuteThisAdRequested;
        private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;

        public Builder setRequestCustomMuteThisAd(boolean requested) {
            this.customMuteThisAdRequested = requested;
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(customMuteThisAdRequested, adChoicesPlacement);
        }
    }
}
