/*
 * Places a loaded AppLovin MAX banner into the holder's banner container at adaptive height and
 * hides the fallback layout. When a load fails, it shows the fallback and hides the container.
 * Display, click, hide, expand and collapse events are ignored.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxBannerListener implements MaxAdViewAdListener {
    public final MaxAdHolder host;
    public MaxBannerListener(MaxAdHolder host) { this.host = host; }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // With no adView on the holder, a successful load changes nothing, not even visibility.
        if (host.adView != null) {
            // The view is detached from any previous parent first, because addView below rejects a
            // child that already has a parent.
            if (host.adView.getParent() != null) {
                ((ViewGroup) host.adView.getParent()).removeView(host.adView);
            }
            host.fallbackLayout.setVisibility(View.GONE);
            host.bannerContainer.setVisibility(View.VISIBLE);
            host.bannerContainer.removeAllViews();
            // This is the adaptive banner height in dp, converted to pixels, so heightPx holds
            // pixels. For example, 50 dp at density 3 gives 150 px.
            int height = MaxAdFormat.BANNER.getAdaptiveSize(host.activity).getHeight();
            int heightPx = AppLovinSdkUtils.dpToPx(host.activity.getApplicationContext(), height);
            // Layout params are replaced on every load, so each load applies the adaptive height
            // as computed at that moment.
            host.adView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx));
            // The extra parameter is set again on every successful load, always with the same
            // value.
            host.adView.setExtraParameter("adaptive_banner", "true");
            host.bannerContainer.addView(host.adView);
            host.bannerContainer.invalidate();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        host.fallbackLayout.setVisibility(View.VISIBLE);
        host.bannerContainer.setVisibility(View.GONE);
    }

    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdHidden(MaxAd ad) {}
    @Override public void onAdCollapsed(MaxAd ad) {}
    @Override public void onAdExpanded(MaxAd ad) {}
}
