/*
 * Loads a Unity Ads banner into an activity's layout in place of a shimmer placeholder. The
 * constructor initializes the SDK only if it reports that it is not yet initialized. loadBanner
 * builds a dynamically sized banner and starts a load. On success the banner is moved in by
 * showBanner. On failure the banner is destroyed, the placeholder returns, and a delayed retry may
 * follow.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.EVROZA.facetime.call.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.ads.LoadingDialog;

public final class UnityBannerHolder {
    /** A failed banner is requested again after this pause, at most MAX_RETRIES times per holder. */
    public static final long RETRY_DELAY_MS = 10_000;
    public static final int MAX_RETRIES = 3;
    /**
     * Counts failed loads for this holder. The class never resets it, so the retry limit covers
     * the holder's whole life.
     */
    public int retries;
    public final Activity activity;
    public final LoadingDialog dialogHelper;
    public BannerView bannerView;
    public RelativeLayout adContainer;
    public RelativeLayout shimmerContainer;

    public UnityBannerHolder(Activity activity, String gameId) {
        this.activity = activity;
        this.dialogHelper = new LoadingDialog(activity);
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity.getApplicationContext(), gameId, false, new UnityInitListener());
        }
    }

    public static void showBanner(UnityBannerHolder h) {
        if (h.bannerView != null) {
            if (h.bannerView.getParent() != null) {
                ((ViewGroup) h.bannerView.getParent()).removeView(h.bannerView);
            }
            h.shimmerContainer.setVisibility(View.GONE);
            h.adContainer.setVisibility(View.VISIBLE);
            h.adContainer.removeAllViews();
            h.adContainer.addView(h.bannerView);
            h.adContainer.invalidate();
        }
    }

    public final void loadBanner(String placementId) {
        // The containers are looked up on every call, so the activity's layout must already be
        // set. Both load callbacks use them.
        this.adContainer = activity.findViewById(R.id.adView);
        this.shimmerContainer = activity.findViewById(R.id.shimmerBanner);
        this.bannerView = new BannerView(activity, placementId, UnityBannerSize.getDynamicSize(activity.getApplicationContext()));
        this.bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView view) {
                try {
                    UnityBannerHolder.showBanner(UnityBannerHolder.this);
                } catch (Exception ignored) {}
            }

            @Override
            public void onBannerFailedToLoad(BannerView view, BannerErrorInfo error) {
                if (bannerView != null) {
                    // The failed view is destroyed. A retry creates a new BannerView in loadBanner
                    // instead of reusing it.
                    bannerView.destroy();
                }
                shimmerContainer.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                // Retry with the same placement, after a pause and a few times at most
                if (retries++ < MAX_RETRIES) {
                    adContainer.postDelayed(() -> loadBanner(placementId), RETRY_DELAY_MS);
                }
            }

            @Override public void onBannerClick(BannerView view) {}
            @Override public void onBannerLeftApplication(BannerView view) {}
        });
        this.bannerView.load();
    }
}
