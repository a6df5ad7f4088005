/*
 * Holds an activity, a loading dialog, the IronSource banner and the two containers it is shown
 * in. The constructor sets the user id from the advertiser id and initializes the SDK for banner,
 * interstitial and rewarded video. showBanner later moves a loaded banner into the ad container.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.ads.LoadingDialog;

public final class IronSourceBannerHolder {
    public final Activity activity;
    public IronSourceBannerLayout bannerLayout;
    public final LoadingDialog dialogHelper;
    /**
     * Neither container is assigned here. Both are dereferenced by showBanner whenever a banner
     * exists, so they must be set first.
     */
    public RelativeLayout adContainer;
    public RelativeLayout shimmerContainer;

    public IronSourceBannerHolder(Activity activity, String appKey) {
        this.activity = activity;
        this.dialogHelper = new LoadingDialog(activity);
        try {
            IronSource.setUserId(IronSource.getAdvertiserId(activity.getApplicationContext()));
            IronSource.init(activity, appKey, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
        } catch (Exception ignored) {}
    }

    public static void showBanner(IronSourceBannerHolder h) {
        if (h.bannerLayout != null) {
            // A view can have only one parent, so the banner is detached from any earlier
            // container before it is added again.
            if (h.bannerLayout.getParent() != null) {
                ((ViewGroup) h.bannerLayout.getParent()).removeView(h.bannerLayout);
            }
            h.shimmerContainer.setVisibility(View.GONE);
            h.adContainer.setVisibility(View.VISIBLE);
            h.adContainer.removeAllViews();
            h.adContainer.addView(h.bannerLayout);
            h.adContainer.invalidate();
        }
    }
}
