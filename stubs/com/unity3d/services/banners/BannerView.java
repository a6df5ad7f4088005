// Stand-in for Unity Ads SDK: BannerView, the banner; a plain view that shows "Ad".
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

public class BannerView extends TextView {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private static final long ANSWER_MS = 500;

    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
        setText("Ad");
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /** As a network answers some time after the request, the result is posted on the main thread after ANSWER_MS. */
    public void load() {
        UnityAds.UnityAdsLoadError error = UnityAds.loadError(placementId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener == null) return;
            if (error == null) listener.onBannerLoaded(this);
            else listener.onBannerFailedToLoad(this, new BannerErrorInfo(error + ": " + placementId));
        }, ANSWER_MS);
    }

    /** A destroyed banner shows nothing and reports no more. */
    public void destroy() {
        listener = null;
        setText("");
    }
}
