// Stand-in for Meta Audience Network SDK: NativeAd.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        // onMediaDownloaded is never called here, unlike Audience Network, which calls it once the
        // ad's media is cached.
        AudienceNetworkAds.post(this, placementId, config.listener, () -> {});
    }

    /** Detaches the ad from the views it was rendered into; the stand-in keeps no views. */
    public void unregisterView() {
    }

    /** Releases the ad and its cached media; the stand-in caches none. */
    public void destroy() {
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;
        private MediaCacheFlag mediaCacheFlag;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            this.mediaCacheFlag = flag;
            return this;
        }

        public NativeLoadAdConfig build() {
            // The media cache flag is dropped here, while Audience Network uses it to choose which
            // media to fetch before reporting the load.
            return new NativeLoadAdConfig(listener);
        }
    }
}
